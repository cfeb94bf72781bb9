package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.function.Consumer;

/** The keys of an IntObjectHashMap, boxed; removals write through to the map. */
public final class KeySetView extends AbstractSet {
    public final IntObjectHashMap map;

    /** kind is the view tag the map passes; this class holds only the key view. */
    public KeySetView(IntObjectHashMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(map) {
            @Override
            public Object next() {
                return map.keys[nextIndex()];
            }

            @Override
            public void acceptAt(int index, Object action) {
                ((Consumer) action).accept(map.keys[index]);
            }
        };
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsKey(o);
    }
}
