/*
 * Walks a LinkedLongSet's link chain, taking its start index and entry count when constructed, and
 * yields that many keys in link order.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Follows a LinkedLongSet's links from its first entry. */
public final class LinkedLongSetIterator implements LongIterator {
    public final LinkedLongSet set;
    public int index;
    public int remaining;

    public LinkedLongSetIterator(LinkedLongSet set) {
        this.set = set;
        this.index = set.first;
        this.remaining = set.count;
    }

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    @Override
    public long nextLong() {
        if (remaining == 0) throw new NoSuchElementException();
        remaining--;
        // Reads the key before following its link to the next index.
        long key = set.keys[index];
        index = (int) set.links[index];
        return key;
    }
}
