package unnamed;

/** A long to double map in two parallel arrays: keys[i] maps to values[i] for i below size. */
public final class LongDoubleArrayMap {
    public final long[] keys;
    public final double[] values;
    public int size;

    public LongDoubleArrayMap(long[] keys, double[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    /** The index of key, or -1. */
    public int findKey(long key) {
        for (int i = size; i-- != 0; ) if (keys[i] == key) return i;
        return -1;
    }
}
