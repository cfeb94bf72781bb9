/*
 * Holds position, the gap between the previous and next elements, and lastReturned, the index of
 * the element last given by next or previous, which set and remove act on. add and remove reset
 * lastReturned to -1, so a later set or remove needs a fresh next or previous call first.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a BaseLongList both ways; setCurrent, remove and add change the list at the cursor. */
public final class LongListCursor implements LongIterator, ListIterator<Long> {
    public final BaseLongList list;
    public int position;
    public int lastReturned = -1;

    public LongListCursor(BaseLongList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size;
    }

    @Override
    public long nextLong() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.array[lastReturned = position++];
    }

    @Override
    public Long next() {
        return nextLong();
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Long previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        return list.array[lastReturned = --position];
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    /** Replaces the value last returned. */
    public void setCurrent(long value) {
        if (lastReturned == -1) throw new IllegalStateException();
        list.setLong(lastReturned, value);
    }

    @Override
    public void set(Long value) {
        setCurrent(value);
    }

    /**
     * Inserting at position and stepping past it leaves the next element unchanged; at position 1
     * in [4, 6], add(5) gives [4, 5, 6] with position 2.
     */
    @Override
    public void add(Long value) {
        list.addLong(position++, value);
        lastReturned = -1;
    }

    @Override
    public void remove() {
        if (lastReturned == -1) throw new IllegalStateException();
        list.removeLongAt(lastReturned);
        // After next, the removed element sat before the cursor, so position drops by one; after
        // previous, lastReturned equals position and position stays.
        if (lastReturned < position) position--;
        lastReturned = -1;
    }
}
