package unnamed;

/** Starts a message builder around a number, for callers to append more. */
public final class TextBuilders {
    private TextBuilders() {}

    public static StringBuilder startWith(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
