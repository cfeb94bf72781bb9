/*
 * A read-only ListIterator over a list. Its cursor sits between elements: next reads at the cursor
 * and then advances it, and previous moves it back and then reads. The list is read live on every
 * call.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a list both ways by index; remove, set and add throw UnsupportedOperationException. */
public final class UnmodifiableListIterator implements ListIterator {
    public final List list;
    /**
     * The index that next returns. For example, at 2, next returns element 2 and leaves 3, while
     * previous returns element 1 and leaves 1.
     */
    public int position;

    public UnmodifiableListIterator(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        // The size is read on every call, so the iterator sees the list's current length.
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // The cursor is decremented before the read. As a result, next followed by previous
        // returns the same element twice.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
