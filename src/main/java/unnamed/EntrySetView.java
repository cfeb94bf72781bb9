package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The entries of an IntObjectHashMap; an entry is present when the map holds its key with that very value. */
public final class EntrySetView extends AbstractSet implements FastEntrySet {
    public final IntObjectHashMap map;

    public EntrySetView(IntObjectHashMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ItemIterator(map);
    }

    @Override
    public Iterator fastIterator() {
        return new NodeIterator(map);
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry) || !(((Map.Entry) o).getKey() instanceof Integer)) return false;
        Map.Entry e = (Map.Entry) o;
        int key = (Integer) e.getKey();
        return map.containsKey(key) && map.get(key) == e.getValue();
    }
}
