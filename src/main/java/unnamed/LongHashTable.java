package unnamed;

import java.util.Arrays;

/**
 * The keys of a long-keyed open hash table with linear probing: key k lives at the first free slot
 * from HashUtils.mix(k) & (capacity - 1). Slot value 0 means empty, so key 0 is kept apart,
 * flagged by containsNullKey, with keys[capacity] holding 0.
 */
public class LongHashTable {
    public final long[] keys;
    public final int capacity;
    public boolean containsNullKey;
    public int size;

    /** capacity must be a power of two. */
    public LongHashTable(int capacity) {
        this.capacity = capacity;
        this.keys = new long[capacity + 1];
    }

    private int slotOf(long key) {
        int mask = capacity - 1;
        for (int slot = HashUtils.mix(key) & mask; keys[slot] != 0; slot = slot + 1 & mask) {
            if (keys[slot] == key) return slot;
        }
        return -1;
    }

    public boolean containsKey(long key) {
        return key == 0 ? containsNullKey : slotOf(key) >= 0;
    }

    /** Removes key if present, moving later keys of its probe chain back into the gap. */
    public void remove(long key) {
        if (key == 0) {
            if (containsNullKey) {
                containsNullKey = false;
                size--;
            }
            return;
        }
        int gap = slotOf(key);
        if (gap < 0) return;
        size--;
        int mask = capacity - 1;
        for (int from = gap + 1 & mask; keys[from] != 0; from = from + 1 & mask) {
            int home = HashUtils.mix(keys[from]) & mask;
            if (gap <= from ? gap >= home || home > from : gap >= home && home > from) {
                keys[gap] = keys[from];
                gap = from;
            }
        }
        keys[gap] = 0;
    }

    public void clear() {
        size = 0;
        containsNullKey = false;
        Arrays.fill(keys, 0);
    }
}
