/*
 * Gives next, previous and edits over a ShortArrayList through two ints: position, the gap between
 * elements that the cursor sits in, and lastReturned, the index of the element the last next or
 * previous gave. Reads take list.array directly and stop at list.size, while edits go through
 * replaceShort, insertShort and removeShortAt.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a ShortArrayList both ways; set, remove and add change the list at the cursor. */
public final class ShortListIterator implements ListIterator<Short> {
    public final ShortArrayList list;
    public int position;
    /**
     * -1 forbids set and remove: at the start, after add and after remove.
     */
    public int lastReturned = -1;

    public ShortListIterator(ShortArrayList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size;
    }

    public short nextShort() {
        if (!hasNext()) throw new NoSuchElementException();
        // Takes the index before advancing: at position 2 it returns array[2], leaving
        // lastReturned 2 and position 3.
        return list.array[lastReturned = position++];
    }

    @Override
    public Short next() {
        return nextShort();
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Short previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // Steps back first, so lastReturned equals the new position: from 3 it returns array[2]
        // with position 2.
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
    public void set(short value) {
        if (lastReturned == -1) throw new IllegalStateException();
        list.replaceShort(lastReturned, value);
    }

    @Override
    public void set(Short value) {
        set(value.shortValue());
    }

    @Override
    public void add(Short value) {
        // The new element goes before the cursor and the cursor moves past it, so next still
        // returns the element it would have.
        list.insertShort(position++, value);
        lastReturned = -1;
    }

    @Override
    public void remove() {
        if (lastReturned == -1) throw new IllegalStateException();
        list.removeShortAt(lastReturned);
        // After next the removed element lay before the cursor, which shifts back (lastReturned 2,
        // position 3 gives position 2); after previous they are equal and the cursor stays.
        if (lastReturned < position) position--;
        lastReturned = -1;
    }
}
