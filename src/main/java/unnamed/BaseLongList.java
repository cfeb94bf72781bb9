/*
 * Keeps the values in array[0, size), and slots past size are spare capacity. Every index check
 * goes through checkIndex with an inclusive bound, so element access passes size - 1 and insertion
 * points pass size. The Object methods unbox through Long, so add, addAll and compareTo throw on a
 * null or non-Long element.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** A growable long list on one array; the boxed List methods other than add come from LongList. */
public class BaseLongList extends AbstractCollection implements LongList {
    public long[] array = EmptyLongs.EMPTY_ARRAY;
    public int size;

    /**
     * The bound is inclusive: checkIndex(3, 3) passes, and checkIndex(4, 3) throws.
     */
    private void checkIndex(int index, int bound) {
        if (index < 0 || index > bound) throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds (" + bound + ")");
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object value) {
        addLong(size, (Long) value);
        return true;
    }

    @Override
    public long getLong(int index) {
        // On an empty list the bound is -1, so every index fails.
        checkIndex(index, size - 1);
        return array[index];
    }

    @Override
    public long setLong(int index, long value) {
        checkIndex(index, size - 1);
        long old = array[index];
        array[index] = value;
        return old;
    }

    @Override
    public void addLong(int index, long value) {
        checkIndex(index, size);
        // The array grows only when full: a full list of 4 grows to 8, and one whose array has
        // length 0 grows to 10.
        if (size == array.length) array = Arrays.copyOf(array, Math.max(10, size * 2));
        // Shifts the tail [index, size) right by one; at index == size it copies nothing.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
    }

    @Override
    public long removeLongAt(int index) {
        checkIndex(index, size - 1);
        long old = array[index];
        // size drops before the copy length is taken, so the size - index - 1 elements after index
        // move left.
        System.arraycopy(array, index + 1, array, index, --size - index);
        return old;
    }

    @Override
    public void removeRange(int from, int to) {
        // to is checked against size first, then from against to, so from > to is rejected.
        checkIndex(to, size);
        checkIndex(from, to);
        // Example: at size 6, removing [1, 3) moves elements 3..5 to 1..3 and leaves size 4.
        System.arraycopy(array, to, array, from, size - to);
        size -= to - from;
    }

    @Override
    public int indexOf(long value) {
        for (int i = 0; i < size; i++) if (array[i] == value) return i;
        return -1;
    }

    @Override
    public int lastIndexOf(long value) {
        for (int i = size; i-- != 0; ) if (array[i] == value) return i;
        return -1;
    }

    /** Copies length values from position start into destination at offset. */
    @Override
    public void copyTo(int start, int offset, int length, long[] destination) {
        checkIndex(start + length, size);
        System.arraycopy(array, start, destination, offset, length);
    }

    /** Overwrites the first length positions with values from offset on. */
    @Override
    public void setFromArray(long[] values, int offset, int length) {
        checkIndex(length, size);
        System.arraycopy(values, offset, array, 0, length);
    }

    @Override
    public LongListCursor listIterator(int index) {
        checkIndex(index, size);
        return new LongListCursor(this, index);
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
    public LongIterator longIterator() {
        return listIterator(0);
    }

    @Override
    public boolean addAll(int index, Collection values) {
        // Each value goes in after the previous one, so the inserted block keeps the collection's
        // order.
        for (Object value : values) addLong(index++, (Long) value);
        // Returns true for any non-empty collection, since every value is inserted.
        return !values.isEmpty();
    }

    /** A fixed-size view: values can be read and set, not added or removed. */
    @Override
    public List subList(int from, int to) {
        checkIndex(to, size);
        checkIndex(from, to);
        // Reads and writes go through this list's get and set, so writes show in the list; the
        // view's bounds are fixed when it is created.
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return BaseLongList.this.get(from + index);
            }

            @Override
            public Object set(int index, Object value) {
                return BaseLongList.this.set(from + index, value);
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
        // Example: [1, 2] against [1, 2, 0] ties on both shared elements, and the shorter size
        // then makes it compare lower.
        for (int i = 0; i < size && i < other.size(); i++) {
            int r = Long.compare(array[i], (Long) other.get(i));
            if (r != 0) return r;
        }
        return Integer.compare(size, other.size());
    }
}
