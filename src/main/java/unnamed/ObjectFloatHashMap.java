package unnamed;

import java.util.Arrays;

/**
 * The slots of an Object to float hash table: a non-null keys[i] maps to values[i] for i below
 * mask, and the null key's value, flagged by containsNullKey, sits at values[mask].
 */
public final class ObjectFloatHashMap {
    public final Object[] keys;
    public final float[] values;
    public final int mask;
    public boolean containsNullKey;
    public int size;

    public ObjectFloatHashMap(int capacity) {
        this.keys = new Object[capacity + 1];
        this.values = new float[capacity + 1];
        this.mask = capacity;
    }

    /** Compares with ==, so NaN is never found. */
    public boolean containsValue(float value) {
        if (containsNullKey && values[mask] == value) return true;
        for (int i = mask; i-- != 0; ) {
            if (keys[i] != null && values[i] == value) return true;
        }
        return false;
    }

    public void clear() {
        if (size == 0) return;
        size = 0;
        containsNullKey = false;
        Arrays.fill(keys, null);
    }
}
