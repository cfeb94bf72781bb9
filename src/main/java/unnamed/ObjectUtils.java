package unnamed;

/** Small arithmetic and message helpers of the spliterators. */
public final class ObjectUtils {
    private ObjectUtils() {}

    /** base + (a - b) / divisor: the midpoint of [b, a) when base is b and divisor 2. */
    public static int addDifferenceQuotient(int a, int b, int divisor, int base) {
        return base + (a - b) / divisor;
    }

    /** A builder holding prefix, value, suffix, for the caller to append to. */
    public static StringBuilder newMessageBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
