package unnamed;

/** Small string-building helpers. */
public final class StringFormats {
    private StringFormats() {
    }

    /** Appends first, separator, second, trailer to builder. */
    public static void appendJoined(int first, int second, String separator, String trailer, StringBuilder builder) {
        builder.append(first).append(separator).append(second).append(trailer);
    }

    /** Appends prefix and value, then returns the whole text. */
    public static String appendAndBuild(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** prefix followed by value. */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
