package unnamed;

/** String building helpers that the files call in place of StringBuilder chains. */
public final class ChannelNames {
    private ChannelNames() {}

    /** Appends value, then suffix, to builder and returns the text. */
    public static String concat(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
