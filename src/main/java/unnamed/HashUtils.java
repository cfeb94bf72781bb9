package unnamed;

/** Hashing helpers of the open hash tables: key mixing and table sizing for a load factor. */
public final class HashUtils {
    private HashUtils() {}

    /** Spreads the bits of an int key so that neighbouring keys land in distant slots. */
    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    /** Spreads the bits of a long key, as mix(int) does. */
    public static int mix(long x) {
        long h = x * 0x9E3779B97F4A7C15L;
        h ^= h >>> 32;
        return (int) (h ^ (h >>> 16));
    }

    /** The hash of a long: its two halves XORed, as Long.hashCode. */
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /** The smallest power of two at or above x (1 for x of 0 or 1). */
    public static long roundUp(long x) {
        return 1L << (64 - Long.numberOfLeadingZeros(x - 1));
    }

    /** A power-of-two table size that holds expected entries below the load factor, at least 2. */
    public static int arraySize(float loadFactor, int expected) {
        long size = Math.max(2L, roundUp((long) Math.ceil(expected / loadFactor)));
        if (size > 1 << 30) {
            throw new IllegalArgumentException("Too large (" + expected + " expected elements with load factor " + loadFactor + ")");
        }
        return (int) size;
    }

    /** How many entries a table of n slots holds before it grows; always leaves one slot free. */
    public static int maxFill(float loadFactor, int n) {
        return Math.min((int) Math.ceil(n * loadFactor), n - 1);
    }
}
