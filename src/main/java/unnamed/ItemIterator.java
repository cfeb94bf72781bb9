/*
 * Iterates the entries of an IntObjectHashMap by slot index, leaving the position bookkeeping to
 * IndexIterator and wrapping each index in a new MapEntry. current keeps the entry last handed out
 * so that remove can update it after the superclass removes the slot.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * An iterator over the entries of a map.
 */
public final class ItemIterator extends IndexIterator implements ObjectIterator {
    public MapEntry current;
    public final IntObjectHashMap source;

    public ItemIterator(IntObjectHashMap source) {
        super(source);
        this.source = source;
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        // Delegates to the inherited overload that takes an Object; acceptAt casts that action
        // back to Consumer.
        forEachRemaining((Object) action);
    }

    @Override
    public final void acceptAt(int index, Object action) {
        current = new MapEntry(source, index);
        ((Consumer) action).accept(current);
    }

    @Override
    public final Object next() {
        current = new MapEntry(source, nextIndex());
        return current;
    }

    @Override
    public final void remove() {
        super.remove();
        // remove needs a prior next or acceptAt, otherwise current is null; the removed entry's
        // index is set to -1.
        current.index = -1;
    }
}
