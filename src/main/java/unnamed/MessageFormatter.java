package unnamed;

/** Sizes message buffers. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The total of the given lengths. */
    public static int sum(int... lengths) {
        int total = 0;
        for (int length : lengths) {
            total += length;
        }
        return total;
    }
}
