/*
 * Iterates over an IntObjectHashMap by slot index, wrapping each index produced by the base
 * iterator in a new MapEntry bound to the owning map. The entry most recently handed out, by next
 * or acceptAt, is kept so remove can set its index to -1 after the base class deletes the slot.
 */
package unnamed;

import java.util.function.Consumer;

public final class NodeIterator extends IndexIterator implements ObjectIterator {
    public MapEntry lastNode;
    public final IntObjectHashMap owner;

    public NodeIterator(IntObjectHashMap map) {
        super(map);
        this.owner = map;
    }

    @Override
    public final void acceptAt(int i, Object obj) {
        MapEntry entry = new MapEntry(this.owner, i);
        this.lastNode = entry;
        ((Consumer<Object>) (Consumer) obj).accept(entry);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        forEachRemaining((Object) consumer);
    }

    @Override
    public final Object next() {
        int index = nextIndex();
        MapEntry entry = new MapEntry(this.owner, index);
        this.lastNode = entry;
        return entry;
    }

    @Override
    public final void remove() {
        super.remove();
        // Throws NullPointerException if remove runs before any entry was returned.
        this.lastNode.index = -1;
    }
}
