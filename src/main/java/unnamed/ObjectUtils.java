package unnamed;

/** Small arithmetic, hash and message helpers of the spliterators and the health records. */
public final class ObjectUtils {
    private ObjectUtils() {}

    /** base + (a - b) / divisor: the midpoint of [b, a) when base is b and divisor 2. */
    public static int addDifferenceQuotient(int a, int b, int divisor, int base) {
        return base + (a - b) / divisor;
    }

    /** Adds value's hash to hash and multiplies by multiplier, one step of a 31-hash. */
    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends value and close and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** The ordinal of an enum held as its number, which counts from 1. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
