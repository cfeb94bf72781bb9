/*
 * Walks keys from index 0 up to the backing map's current size, reading size and keys through
 * view.source on each call, so the map is cast by kind every time.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Iterates the keys of the array map behind a PrimitiveSetView: kind 0 a LongDoubleArrayMap, 1 a LongObjectArrayMap. */
public final class ArrayMapKeyIterator implements LongIterator {
    public final PrimitiveSetView view;
    public final int kind;
    public int next;

    public ArrayMapKeyIterator(PrimitiveSetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return next < (kind == 0 ? ((LongDoubleArrayMap) view.source).size : ((LongObjectArrayMap) view.source).size);
    }

    @Override
    public long nextLong() {
        // Past the end it throws instead of reading a slot at or beyond size.
        if (!hasNext()) throw new NoSuchElementException();
        return kind == 0 ? ((LongDoubleArrayMap) view.source).keys[next++] : ((LongObjectArrayMap) view.source).keys[next++];
    }
}
