package unnamed;

/** Builds short messages around a number. */
public final class TextConcat {
    private TextConcat() {}

    /** prefix, value, suffix: wrap(3, "Index (", ")") is "Index (3)". */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
