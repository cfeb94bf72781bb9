package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.function.Consumer;

/** The values of an IntObjectHashMap; contains compares by reference, as the map does. */
public final class ValuesView extends AbstractCollection {
    public final IntObjectHashMap map;

    /** kind is the view tag the map passes; this class holds only the value view. */
    public ValuesView(IntObjectHashMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator(map) {
            @Override
            public Object next() {
                return map.values[nextIndex()];
            }

            @Override
            public void acceptAt(int index, Object action) {
                ((Consumer) action).accept(map.values[index]);
            }
        };
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        return map.containsValue(o);
    }
}
