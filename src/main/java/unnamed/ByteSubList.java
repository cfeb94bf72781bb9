/*
 * Views a range of a parent byte list by offsetting each index by from and delegating to the
 * parent. Index checks run against the view's own size, to - from. Each insert or removal moves
 * to, so the view keeps covering the same run. Nested sub-lists stack, each adding its own offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * The live view of parent's positions from (inclusive) to to (exclusive). Changes made through the
 * view go to parent and move to; changes made to parent past the view are not seen.
 */
public class ByteSubList extends AbstractByteList {
    public final ByteList parent;
    public final int from;
    public int to;

    public ByteSubList(ByteList parent, int from, int to) {
        this.parent = parent;
        this.from = from;
        this.to = to;
    }

    @Override
    public int size() {
        return to - from;
    }

    @Override
    public byte getByte(int index) {
        checkElementIndex(index);
        return parent.getByte(from + index);
    }

    @Override
    public byte setByte(int index, byte value) {
        checkElementIndex(index);
        return parent.setByte(from + index, value);
    }

    @Override
    public void insertByte(int index, byte value) {
        checkInsertIndex(index);
        parent.insertByte(from + index, value);
        // The parent grew inside the view, so the end moves with it: a view of 2..5 becomes 2..6.
        to++;
    }

    @Override
    public byte removeByte(int index) {
        checkElementIndex(index);
        // The end shrinks with the removal: a view of 2..5 becomes 2..4.
        to--;
        return parent.removeByte(from + index);
    }

    @Override
    public void removeRange(int start, int end) {
        checkInsertIndex(start);
        checkInsertIndex(end);
        parent.removeRange(from + start, from + end);
        // Removing 1..3 of a view of 2..8 removes parent positions 3..5 and leaves the view 2..6.
        to -= end - start;
    }

    @Override
    public void getElements(int start, byte[] target, int offset, int length) {
        checkInsertIndex(start + length);
        parent.getElements(from + start, target, offset, length);
    }

    @Override
    public void setElements(int start, int length, byte[] source) {
        checkInsertIndex(start + length);
        // Writes each byte through the parent's setByte instead of one bulk copy.
        for (int i = 0; i < length; i++) parent.setByte(from + start + i, source[i]);
    }

    /** Index-based over a RandomAccess parent, else through the parent's own iterator. */
    @Override
    public ByteListIterator listIterator(int index) {
        checkInsertIndex(index);
        return parent instanceof RandomAccess ? new ByteCursor(this, index, 0) : new BoundedByteIterator(this, parent.listIterator(from + index));
    }

    @Override
    public List subList(int start, int end) {
        checkInsertIndex(start);
        checkInsertIndex(end);
        if (start > end) {
            throw new IllegalArgumentException(StringUtils.format("Start index (", start, end, ") is greater than end index (", ")"));
        }
        // Nested views add their offsets: a sub-list 1..3 of a view starting at 4 reads parent
        // positions 5 and 6.
        return new ByteSubList(this, start, end);
    }

    @Override
    public int compareTo(Object o) {
        return compareLists((List) o);
    }
}
