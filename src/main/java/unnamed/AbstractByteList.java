/*
 * Builds most List operations for a list of primitive bytes on a few calls it uses but does not
 * define here: listIterator(int), insertByte, removeRange, getByte, getElements and size. Bulk
 * insert, clear, search, equality, hashing, ordering and printing all walk the list through
 * listIterator(0) or listIterator(size()), so their cost follows the subclass's iterator. Index
 * validation goes through two helpers that differ only in whether size() itself is an accepted
 * position.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractByteList extends ByteCollectionBase implements ByteList {

    @Override
    public boolean addAll(int index, Collection c) {
        // A ByteCollection takes the bulk insertBytes path; the index check below is skipped for
        // it.
        if (c instanceof ByteCollection) {
            return insertBytes(index, (ByteCollection) c);
        }

        // Positions 0 through size() inclusive are accepted, and a bad index throws before any
        // element is inserted.
        checkInsertIndex(index);

        Iterator<? extends Byte> it = c.iterator();
        // Read before the loop, so the result is true exactly when c had at least one element.
        boolean hasChanged = it.hasNext();
        while (it.hasNext()) {
            // Post-incrementing index keeps c's order: inserting [a, b] at 2 puts a at 2 and b at
            // 3.
            insertByte(index++, it.next());
        }

        return hasChanged;
    }

    /**
     * All three iterator views start at position 0 of the subclass's listIterator.
     */
    @Override
    public ByteListIterator byteIterator() {
        return listIterator(0);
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
    public final boolean addAll(Collection c) {
        // Appending is an insert at size(), which checkInsertIndex accepts.
        return addAll(size(), c);
    }

    public AbstractByteList() {}

    @Override
    public final boolean addAllBytes(ByteCollection elements) {
        return insertBytes(size(), elements);
    }

    @Override
    public void clear() {
        removeRange(0, size());
    }

    @Override
    public final boolean contains(byte element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean equals(Object o) {
        // The same object is equal at once, and a non-List or a list of different size is unequal
        // without walking any elements.
        if (o != this) {
            if (o instanceof List) {
                List toCompare = (List) o;
                final int size = size();
                if (size == toCompare.size()) {
                    if (toCompare instanceof ByteList) {
                        // When both sides are ByteLists, elements are compared as primitives with
                        // no boxing.
                        ByteListIterator e = listIterator(0);
                        ByteListIterator c = ((ByteList) toCompare).listIterator(0);
                        for (int i = size; i-- != 0; ) {
                            if (e.nextByte() != c.nextByte()) {
                                return false;
                            }
                        }
                        return true;
                    } else {
                        // Any other List is compared element by element with equals on the boxed
                        // values.
                        ListIterator e = listIterator(0), i = toCompare.listIterator();
                        for (int j = size; j-- != 0; ) {
                            if (!e.next().equals(i.next())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public boolean insertBytes(int index, ByteCollection elements) {
        checkInsertIndex(index);
        ByteBidirectionalIterator it = elements.byteIterator();
        // As in addAll, the result is true exactly when elements was non-empty.
        boolean changed = it.hasNext();
        while (it.hasNext()) insertByte(index++, it.nextByte());
        return changed;
    }

    @Override
    public final int hashCode() {
        ByteListIterator iterator = listIterator(0);
        int c;
        // Uses the java.util.List hash formula with each byte sign-extended to int, so [1, 2]
        // gives 31*(31*1+1)+2 = 994.
        int h = 1;
        for (int s = size(); s-- != 0; ) {
            c = iterator.nextByte();
            h = 31 * h + c;
        }
        return h;
    }

    /**
     * Orders lexicographically: the first differing element decides, and if one list is a prefix
     * of the other, the shorter one is smaller. So [1, 2] against [1, 2, 3] returns -1, and [1, 3]
     * against [1, 2, 9] is positive.
     */
    public int compareLists(final List toCompare) {
        if (toCompare != this) {
            if (toCompare instanceof ByteList) {
                ByteListIterator i1 = listIterator(0);
                ByteListIterator i2 = ((ByteList) toCompare).listIterator(0);
                int r;
                while (i1.hasNext()) {
                    if (i2.hasNext()) {
                        if ((r = Byte.compare(i1.nextByte(), i2.nextByte())) != 0) {
                            return r;
                        }
                        continue;
                    }
                    // This list still has elements but the other has run out, so this one is
                    // longer.
                    return 1;
                }
                return !i2.hasNext() ? 0 : -1;
            } else {
                ListIterator i1 = listIterator(0), i2 = toCompare.listIterator();
                int r;
                while (i1.hasNext()) {
                    if (i2.hasNext()) {
                        if ((r = ((Comparable) i1.next()).compareTo(i2.next())) != 0) {
                            return r;
                        }
                        continue;
                    }
                    return 1;
                }
                return i2.hasNext() ? -1 : 0;
            }
        }
        return 0;
    }

    @Override
    public int indexOf(byte k) {
        ByteListIterator iterator = listIterator(0);
        byte e;
        while (iterator.hasNext()) {
            e = iterator.nextByte();
            if (k == e) {
                // After nextByte, previousIndex is the index of the byte just returned, which is
                // the first match.
                return iterator.previousIndex();
            }
        }
        return -1;
    }

    /**
     * An insert position may equal size() to append; anything outside 0..size() throws
     * IndexOutOfBoundsException with the index in the message.
     */
    public final void checkInsertIndex(int index) {
        if (index < 0)
            throw new IndexOutOfBoundsException(TextConcat.wrap(index, "Index (", ") is negative"));
        if (index > size())
            throw new IndexOutOfBoundsException(
                    TextBuilders.startWith(index, "Index (", ") is greater than list size (").append(size()).append(")").toString());
    }

    @Override
    public int lastIndexOf(byte k) {
        // Starts past the end and walks backward, so the first hit is the last occurrence; after
        // previousByte, nextIndex is that byte's index.
        ByteListIterator iterator = listIterator(size());
        byte e;
        while (iterator.hasPrevious()) {
            e = iterator.previousByte();
            if (k == e) {
                return iterator.nextIndex();
            }
        }
        return -1;
    }

    /**
     * An element position must be below size(), so on an empty list every index throws.
     */
    public final void checkElementIndex(int index) {
        if (index < 0)
            throw new IndexOutOfBoundsException(TextConcat.wrap(index, "Index (", ") is negative"));
        if (index >= size())
            throw new IndexOutOfBoundsException(
                    TextBuilders.startWith(index, "Index (", ") is greater than or equal to list size (").append(size()).append(")").toString());
    }

    @Override
    public void forEachByte(final ByteConsumer action) {
        // RandomAccess lists are read by index through getByte, while others use a single iterator
        // pass instead of repeated positional lookups.
        if (this instanceof RandomAccess) {
            int i, max = size();
            for (i = 0; i < max; i++) {
                action.accept(getByte(i));
            }
        } else {
            byteIterator().forEachRemaining(action);
        }
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            // Hands back the shared EmptyBytes.ARRAY instead of allocating, so every call on an
            // empty list returns the same instance.
            return EmptyBytes.ARRAY;
        } else {
            byte[] bytes = new byte[size];
            // Copies all size bytes, from list index 0, into the new array starting at offset 0.
            getElements(0, bytes, 0, size);
            return bytes;
        }
    }

    @Override
    public final String toString() {
        // Produces output such as [1, -2, 3], with each byte printed as a signed decimal.
        final StringBuilder s = new StringBuilder();
        ByteListIterator i = listIterator(0);
        int n = size();
        boolean first = true;
        s.append("[");
        while (n-- != 0) {
            if (first) first = false;
            else s.append(", ");
            s.append(String.valueOf(i.nextByte()));
        }
        s.append("]");
        return s.toString();
    }

    public AbstractByteList(int ignored) {}
}
