package unnamed;

/** Builds range messages. */
public final class StringUtils {
    private StringUtils() {}

    /** format("Start (", 5, 2, ") > end (", ")") is "Start (5) > end (2)". */
    public static String format(String prefix, int first, int second, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
