/*
 * Keeps a set of longs unsorted in the first size slots of an array, found by a linear scan from
 * the end. add skips values already present and doubles the array when it is full, removeLong
 * shifts later elements left, and clear only resets size. Serialization writes size through the
 * default mechanism and then each live element, which readObject reads back in that same order.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Spliterator;

public final class LongArraySet extends AbstractLongSet implements Serializable {
    private static final long serialVersionUID = 0x1L;
    /**
     * Slots at or beyond size may still hold stale values from removals or a clear; reads in this
     * class stop at size.
     */
    public transient long[] elements;
    public int size;

    public LongArraySet(LongCollection collection) {
        super(0);
        // The array is sized from the reported count, so an iterator that yields more values would
        // overrun it; values are copied without the duplicate check that add makes.
        int count = collection.size();
        this.elements = new long[count];
        Iterator iterator = collection.longIterator();
        int index = 0;
        while (iterator.hasNext()) {
            this.elements[index] = (Long) iterator.next();
            index = index + 1;
        }
        this.size = index;
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Restores size first, which the allocation below needs; the new array has no spare
        // capacity, so the next add grows it.
        stream.defaultReadObject();
        this.elements = new long[this.size];
        for (int i = 0; i < this.size; i++) {
            this.elements[i] = stream.readLong();
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        for (int i = 0; i < this.size; i++) {
            stream.writeLong(this.elements[i]);
        }
    }

    @Override
    public final boolean add(long value) {
        if (indexOf(value) != -1) {
            return false;
        }
        int count = this.size;
        if (count == this.elements.length) {
            // Grow the backing array by doubling it.
            long[] grown = new long[count != 0 ? count * 2 : 2];
            while (true) {
                int last = count - 1;
                if (count == 0) {
                    break;
                }
                grown[last] = this.elements[last];
                count = last;
            }
            this.elements = grown;
        }
        long[] current = this.elements;
        int position = this.size;
        this.size = position + 1;
        current[position] = value;
        return true;
    }

    @Override
    public final void clear() {
        this.size = 0;
    }

    @Override
    public final Object clone() {
        try {
            LongArraySet arraySet = (LongArraySet) super.clone();
            // super.clone copies size but shares the array reference; cloning the array keeps
            // later changes to either set separate.
            arraySet.elements = this.elements.clone();
            return arraySet;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final boolean contains(long value) {
        return indexOf(value) != -1;
    }

    @Override
    public final boolean removeLong(long value) {
        int index = indexOf(value);
        if (index == -1) {
            return false;
        }
        // Shift the following elements one slot to the left.
        int tail = (this.size - index) - 1;
        for (int i = 0; i < tail; i++) {
            long[] current = this.elements;
            int position = index + i;
            current[position] = current[position + 1];
        }
        this.size--;
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new LongArrayIterator(this);
    }

    @Override
    public final LongIterator longIterator() {
        return new LongArrayIterator(this);
    }

    @Override
    public final Spliterator spliterator() {
        return longSpliterator();
    }

    @Override
    public final LongSpliterator longSpliterator() {
        return new LongArraySpliterator(this, 0, this.size, false, 1);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public LongArraySet() {
        super(0);
        this.elements = EmptyLongs.EMPTY_ARRAY;
    }

    public LongArraySet(long[] elements) {
        super(0);
        // Adopts the caller's array without copying it or checking for duplicates, so later writes
        // to that array change this set.
        this.elements = elements;
        this.size = elements.length;
    }

    // Searches from the end; returns -1 when the value is absent.
    public final int indexOf(long value) {
        int remaining = this.size;
        while (true) {
            int index = remaining - 1;
            if (remaining == 0) {
                return -1;
            }
            if (this.elements[index] == value) {
                return index;
            }
            remaining = index;
        }
    }
}
