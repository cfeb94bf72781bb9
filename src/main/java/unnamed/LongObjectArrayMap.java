package unnamed;

/** A long to Object map in two parallel arrays: keys[i] maps to values[i] for i below size. */
public final class LongObjectArrayMap {
    public final long[] keys;
    public final Object[] values;
    public int size;

    public LongObjectArrayMap(long[] keys, Object[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }

    /** The index of key, or -1. */
    public int findKey(long key) {
        for (int i = size; i-- != 0; ) if (keys[i] == key) return i;
        return -1;
    }

    public void clear() {
        java.util.Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
