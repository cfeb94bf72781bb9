/*
 * Exposes one slot of a LongArrays instance as a Map.Entry, reading and writing its keys and
 * values arrays directly, so changes show up in both directions. index is mutable and starts at 0
 * with the one-argument constructor, so a single entry can be moved across slots.
 */
package unnamed;

import java.util.Map;

public final class LongArrayEntry implements Map.Entry {
    public final LongArrays arrays;
    public int index;

    public LongArrayEntry(LongArrays arrays, int index) {
        this.arrays = arrays;
        this.index = index;
    }

    public LongArrayEntry(LongArrays arrays) {
        this.arrays = arrays;
    }

    @Override
    public Object getKey() {
        return arrays.keys[index];
    }

    @Override
    public Object getValue() {
        return arrays.values[index];
    }

    @Override
    public Object setValue(Object v) {
        long oldValue = arrays.values[index];
        // Unboxing the argument throws NullPointerException for null or ClassCastException for a
        // non-Long before anything is stored.
        arrays.values[index] = ((Long) v).longValue();
        return Long.valueOf(oldValue);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry))
            return false;
        Map.Entry e = (Map.Entry) o;
        // The other entry's key and value must be Long, or the unboxing throws.
        return arrays.keys[index] == ((Long) e.getKey()).longValue() && arrays.values[index] == ((Long) e.getValue()).longValue();
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(arrays.keys[index]) ^ HashUtils.hash(arrays.values[index]);
    }

    @Override
    public String toString() {
        return arrays.keys[index] + "=>" + arrays.values[index];
    }
}
