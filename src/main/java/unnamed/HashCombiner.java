package unnamed;

/** Appends labelled number pairs. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends firstLabel, first, secondLabel, second to builder. */
    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
