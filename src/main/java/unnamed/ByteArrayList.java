/*
 * Keeps bytes unboxed in one array whose first size slots hold the list. Inserts grow the array
 * when it is full and shift the tail right with arraycopy; removals shift it left. Iterators and
 * sub-lists are ByteArraySubList views over this list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** A growable byte list on one array; slots from size on are spare capacity. */
public final class ByteArrayList extends AbstractByteList implements RandomAccess {
    public byte[] array = EmptyBytes.ARRAY;
    public int size;

    @Override
    public int size() {
        return size;
    }

    @Override
    public byte getByte(int index) {
        checkElementIndex(index);
        return array[index];
    }

    @Override
    public byte setByte(int index, byte value) {
        checkElementIndex(index);
        byte old = array[index];
        array[index] = value;
        return old;
    }

    @Override
    public void insertByte(int index, byte value) {
        checkInsertIndex(index);
        // When full, grows to twice the size or to at least 10 slots: 0, then 10, 20, 40.
        if (size == array.length) array = Arrays.copyOf(array, Math.max(10, size * 2));
        // Shifts index..size-1 one slot right; at index == size nothing moves and the byte is
        // appended.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = value;
        size++;
    }

    @Override
    public byte removeByte(int index) {
        checkElementIndex(index);
        byte old = array[index];
        // size drops before the length is taken, so the size - index - 1 bytes after the removed
        // one move left by one.
        System.arraycopy(array, index + 1, array, index, --size - index);
        return old;
    }

    @Override
    public void removeRange(int from, int to) {
        // to is checked against size and from against to; removeRange(2, 5) on 8 bytes moves bytes
        // 5..7 to 2..4 and leaves size 5.
        checkInsertIndex(to);
        if (from > to) throw new IllegalArgumentException(StringUtils.format("Start index (", from, to, ") is greater than end index (", ")"));
        System.arraycopy(array, to, array, from, size - to);
        size -= to - from;
    }

    @Override
    public void getElements(int from, byte[] target, int offset, int length) {
        System.arraycopy(array, from, target, offset, length);
    }

    @Override
    public void setElements(int from, int length, byte[] source) {
        // Only the end of the written run is checked against size.
        checkInsertIndex(from + length);
        System.arraycopy(source, 0, array, from, length);
    }

    /** The iterator of a sub-list spanning the whole list, so changes through it reach this list. */
    @Override
    public ByteListIterator listIterator(int index) {
        checkInsertIndex(index);
        return new ByteCursor(new ByteArraySubList(this, 0, size), index, 1);
    }

    @Override
    public List subList(int from, int to) {
        checkInsertIndex(from);
        checkInsertIndex(to);
        if (from > to) throw new IllegalArgumentException(StringUtils.format("Start index (", from, to, ") is greater than end index (", ")"));
        return new ByteArraySubList(this, from, to);
    }

    @Override
    public int compareTo(Object o) {
        return compareLists((List) o);
    }
}
