/*
 * Yields a LongArraySet's elements from index 0 upward; hasNext reads set.size on each call rather
 * than a count taken at creation.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates a LongArraySet from index 0. */
public final class LongArrayIterator implements LongIterator {
    public final LongArraySet set;
    public int next;

    public LongArrayIterator(LongArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return next < set.size;
    }

    @Override
    public long nextLong() {
        if (!hasNext()) throw new NoSuchElementException();
        return set.elements[next++];
    }
}
