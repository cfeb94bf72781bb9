/*
 * Supplies the sorted-map accessors for an int-keyed map by casting itself to LinkedInt2ObjectMap,
 * so only that subclass can use them. entrySet hands back that map's entry view, and firstKey and
 * lastKey read the keys array at the stored first and last slot indices. The three range views
 * check their bounds and then always refuse.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.SortedMap;

public abstract class AbstractSortedMapView extends AbstractInt2ObjectMap implements SortedMap {
    private static final long serialVersionUID = -1773560792952436569L;

    @Override
    public final ObjectSet entrySet() { return ((LinkedInt2ObjectMap) this).entrySetView(); }

    @Override
    public final Object firstKey() {
        LinkedInt2ObjectMap me = (LinkedInt2ObjectMap) this;
        // An empty map has no first key, so this throws rather than reading whatever slot first
        // points at.
        if (me.size == 0) throw new NoSuchElementException();
        return me.keys[me.first];
    }

    @Override
    public final SortedMap headMap(Object to) {
        ((Integer) to).intValue();
        // The cast and unboxing above throw for a null or non-Integer bound before this exception
        // is reached.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object lastKey() {
        LinkedInt2ObjectMap me = (LinkedInt2ObjectMap) this;
        if (me.size == 0) throw new NoSuchElementException();
        return me.keys[me.last];
    }

    @Override
    public final SortedMap subMap(Object from, Object to) {
        Integer fromKey = (Integer) from;
        Integer toKey = (Integer) to;
        fromKey.intValue(); toKey.intValue();
        throw new UnsupportedOperationException();
    }

    @Override
    public final SortedMap tailMap(Object from) {
        ((Integer) from).intValue();
        throw new UnsupportedOperationException();
    }
}
