/*
 * The remaining count, copied from the map's size, ends the walk rather than the slot cursor, and
 * last holds the index that remove() clears. For example, with mask 8, the null key and one key in
 * slot 3, the first next gives values[8] and the second scans slots 7 down to 3.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an ObjectFloatHashMap's values: the null key's first, then the slots from the top
 * down. remove() empties the slot of the value last returned.
 */
public final class FloatValueIterator implements Iterator {
    public final ObjectFloatHashMap map;
    public int slot;
    public int last = -1;
    public int remaining;
    public boolean mustReturnNullKey;

    public FloatValueIterator(ObjectFloatHashMap map) {
        this.map = map;
        this.slot = map.mask;
        this.remaining = map.size;
        this.mustReturnNullKey = map.containsNullKey;
    }

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    public float nextFloat() {
        if (remaining == 0) throw new NoSuchElementException();
        remaining--;
        if (mustReturnNullKey) {
            mustReturnNullKey = false;
            return map.values[last = map.mask];
        }
        // The pre-decrement starts the scan below mask; it stops on a filled slot as long as
        // remaining matches the map's keys.
        while (map.keys[--slot] == null) {
        }
        return map.values[last = slot];
    }

    @Override
    public Object next() {
        return nextFloat();
    }

    @Override
    public void remove() {
        if (last == -1) throw new IllegalStateException();
        if (last == map.mask) map.containsNullKey = false;
        else map.keys[last] = null;
        map.size--;
        // Resetting last makes a second remove() without a next() throw.
        last = -1;
    }
}
