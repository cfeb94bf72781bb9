package unnamed;

/** A long to long map kept in two parallel arrays: keys[i] maps to values[i] for i below size. */
public final class LongArrays {
    public final long[] keys;
    public final long[] values;
    public int size;

    public LongArrays(long[] keys, long[] values, int size) {
        this.keys = keys;
        this.values = values;
        this.size = size;
    }
}
