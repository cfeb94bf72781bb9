/*
 * Yields key 0 first when the table flags it, then scans slots downward from capacity - 1,
 * skipping empty ones; remaining, taken from size, stops the walk after the last key.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates a LongHashTable's keys: key 0 first if present, then the slots from the top down. */
public class LongHashTableIterator implements LongIterator {
    public final LongHashTable table;
    public int slot;
    public int remaining;
    public boolean mustReturnNullKey;

    public LongHashTableIterator(LongHashTable table) {
        this.table = table;
        this.slot = table.capacity;
        this.remaining = table.size;
        this.mustReturnNullKey = table.containsNullKey;
    }

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    @Override
    public long nextLong() {
        if (remaining == 0) throw new NoSuchElementException();
        remaining--;
        if (mustReturnNullKey) {
            mustReturnNullKey = false;
            return 0;
        }
        // Pre-decrement starts below keys[capacity], the slot kept for key 0; with capacity 8, the
        // first probe is slot 7.
        while (table.keys[--slot] == 0) {
        }
        return table.keys[slot];
    }
}
