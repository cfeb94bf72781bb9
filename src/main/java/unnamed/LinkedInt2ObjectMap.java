/*
 * Keeps an int-keyed map in two parallel arrays, keys and values, where position i holds one entry
 * and positions below size run from oldest to newest. find scans those positions linearly, and
 * get, containsKey, put, remove and the entry set's contains all go through it. put appends new
 * keys and doubles both arrays when full, and remove shifts later entries down one place so the
 * order survives. keySet, values and entrySetView are live views that all walk positions with one
 * Positions iterator, which picks keys, values or index-bound entries.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * An int to object map in insertion order: keys[first] is the oldest key and keys[last] the
 * newest. Lookups scan the keys; removal closes the gap so the order is kept.
 */
public final class LinkedInt2ObjectMap extends AbstractSortedMapView {
    /**
     * Starts with room for four entries; keys and values keep the same length because put grows
     * them together.
     */
    public int[] keys = new int[4];
    public Object[] values = new Object[4];
    public int size;
    /**
     * first is 0 whenever the map holds an entry and last equals size - 1; both are -1 when the
     * map is empty.
     */
    public int first = -1;
    public int last = -1;

    private int find(int key) {
        // Scans only the live range, so keys left behind past size by remove or clear are never
        // matched.
        for (int i = 0; i < size; i++) if (keys[i] == key) return i;
        return -1;
    }

    @Override
    public Object get(int key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    @Override
    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    @Override
    public Object put(int key, Object value) {
        // An existing key keeps its position, so replacing its value does not change the order.
        int i = find(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        // Growth example: the fifth put finds size 4 equal to length 4 and copies both arrays to
        // length 8.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        // For example, putting the first key sets first and last to 0, then size becomes 1.
        first = 0;
        last = size++;
        return null;
    }

    @Override
    public Object remove(int key) {
        int i = find(key);
        if (i < 0) return null;
        Object old = values[i];
        // Shifts the size - i - 1 later entries down one place; removing 7 from keys [5, 7, 9]
        // copies 9 to index 1, leaving size 2 and last 1.
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        // Nulls the freed value slot so the map no longer holds that object.
        values[--size] = null;
        last = size - 1;
        if (size == 0) first = -1;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) if (Objects.equals(values[i], value)) return true;
        return false;
    }

    @Override
    public void clear() {
        // Only values are nulled; keys need no clearing because nothing reads past size.
        Arrays.fill(values, 0, size, null);
        size = 0;
        first = last = -1;
    }

    /** Null: the order is insertion order, not an order of the keys. */
    @Override
    public Comparator comparator() {
        return null;
    }

    @Override
    public ObjectSet intEntrySet() {
        return entrySetView();
    }

    /** The entries in insertion order, each an IntObjectEntry of its position. */
    public ObjectSet entrySetView() {
        return new Entries();
    }

    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new Positions(0);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Override
    public Collection values() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new Positions(1);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    /** Walks the positions in order, handing out keys (part 0), values (1) or entries (2). */
    private final class Positions implements Iterator {
        private final int part;
        private int next;

        Positions(int part) {
            this.part = part;
        }

        @Override
        public boolean hasNext() {
            return next < size;
        }

        @Override
        public Object next() {
            if (next >= size) throw new NoSuchElementException();
            int i = next++;
            // Keys come out boxed as Integer; an Entry reads the arrays at i each time it is
            // asked, so it sees later setValue calls.
            return part == 0 ? (Object) keys[i] : part == 1 ? values[i] : new Entry(i);
        }
    }

    private final class Entries extends AbstractSet implements ObjectSet {
        @Override
        public Iterator iterator() {
            return new Positions(2);
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public boolean contains(Object o) {
            // Only entries whose key is an Integer can match; the value is then compared with
            // Objects.equals.
            if (!(o instanceof Map.Entry) || !(((Map.Entry) o).getKey() instanceof Integer)) return false;
            int i = find((Integer) ((Map.Entry) o).getKey());
            return i >= 0 && Objects.equals(values[i], ((Map.Entry) o).getValue());
        }
    }

    private final class Entry implements IntObjectEntry {
        private final int index;

        Entry(int index) {
            this.index = index;
        }

        @Override
        public int getIntKey() {
            return keys[index];
        }

        @Override
        public Object getKey() {
            return keys[index];
        }

        @Override
        public Object getValue() {
            return values[index];
        }

        @Override
        public Object setValue(Object value) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
    }
}
