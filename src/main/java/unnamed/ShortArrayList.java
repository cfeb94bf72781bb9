/*
 * Keeps shorts in the first size slots of array and grows it when an insert finds it full.
 * Positional methods check through checkIndex. Boxed add and addAll go through insertShort, and
 * the iterators through ShortListIterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A growable short list on one array; the boxed List methods other than add come from ShortList. */
public final class ShortArrayList extends AbstractCollection implements ShortList {
    /**
     * Starts as DirectionUtils.EMPTY_ARRAY; only the slots below size belong to the list.
     */
    public short[] array = DirectionUtils.EMPTY_ARRAY;
    public int size;

    private void checkIndex(int index, int bound) {
        // The bound is inclusive. With size 3, getShort passes 2 and accepts 0..2, while
        // insertShort passes 3 so that appending is allowed.
        if (index < 0 || index > bound) throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds (" + bound + ")");
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object value) {
        insertShort(size, (Short) value);
        return true;
    }

    @Override
    public short getShort(int index) {
        checkIndex(index, size - 1);
        return array[index];
    }

    @Override
    public short replaceShort(int index, short value) {
        checkIndex(index, size - 1);
        short old = array[index];
        array[index] = value;
        return old;
    }

    @Override
    public void insertShort(int index, short value) {
        checkIndex(index, size);
        // Doubles the capacity, with at least 10: the first insert into the empty array allocates
        // 10, and a full 10 grows to 20.
        if (size == array.length) array = Arrays.copyOf(array, Math.max(10, size * 2));
        // Shifts index..size-1 up one slot to free index; nothing moves when appending.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
    }

    @Override
    public short removeShortAt(int index) {
        checkIndex(index, size - 1);
        short old = array[index];
        // Decrements size first, so only the elements after index move: removing index 1 of 4
        // moves 2.
        System.arraycopy(array, index + 1, array, index, --size - index);
        return old;
    }

    @Override
    public void removeRange(int from, int to) {
        // Together these checks require 0 <= from <= to <= size; the tail after to then slides
        // down to from.
        checkIndex(to, size);
        checkIndex(from, to);
        System.arraycopy(array, to, array, from, size - to);
        size -= to - from;
    }

    @Override
    public int indexOf(short value) {
        for (int i = 0; i < size; i++) if (array[i] == value) return i;
        return -1;
    }

    @Override
    public int lastIndexOf(short value) {
        for (int i = size; i-- != 0; ) if (array[i] == value) return i;
        return -1;
    }

    /** Copies length values from position start into destination at offset. */
    @Override
    public void copyToArray(int start, int offset, int length, short[] destination) {
        // Checks that start + length does not pass size; System.arraycopy throws on other
        // out-of-range offsets.
        checkIndex(start + length, size);
        System.arraycopy(array, start, destination, offset, length);
    }

    /** Overwrites the first length positions with values from offset on. */
    @Override
    public void setElements(short[] values, int offset, int length) {
        checkIndex(length, size);
        System.arraycopy(values, offset, array, 0, length);
    }

    @Override
    public ShortListIterator listIterator(int index) {
        checkIndex(index, size);
        return new ShortListIterator(this, index);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public boolean addAll(int index, Collection values) {
        // Advancing index keeps the values in their collection order; the result is true whenever
        // values is not empty.
        for (Object value : values) insertShort(index++, (Short) value);
        return !values.isEmpty();
    }

    /** A fixed-size view: values can be read and set, not added or removed. */
    @Override
    public List subList(int from, int to) {
        checkIndex(to, size);
        checkIndex(from, to);
        return new AbstractList() {
            @Override
            public Object get(int index) {
                // Indexes are shifted by from and go through the list's own get and set, so writes
                // land in the list.
                return ShortArrayList.this.get(from + index);
            }

            @Override
            public Object set(int index, Object value) {
                return ShortArrayList.this.set(from + index, value);
            }

            @Override
            public int size() {
                return to - from;
            }
        };
    }

    /** Lexicographic, a prefix first. */
    @Override
    public int compareTo(Object o) {
        List other = (List) o;
        for (int i = 0; i < size && i < other.size(); i++) {
            // Casts each element of other to Short. For example, [1,2] sorts before [1,2,0] by
            // size, and [1,3] sorts after [1,2,5].
            int r = Short.compare(array[i], (Short) other.get(i));
            if (r != 0) return r;
        }
        return Integer.compare(size, other.size());
    }
}
