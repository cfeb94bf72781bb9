package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the occupied slots of an IntObjectHashMap, the zero key first, then the table from its top
 * slot down. remove() closes the gap without shrinking the table; an entry that the closing moves
 * from a slot still to come into one already passed is kept aside and visited at the end.
 */
public abstract class IndexIterator implements Iterator {
    public final IntObjectHashMap map;
    public int pos;
    public int last = -1;
    public int remaining;
    public boolean mustReturnZeroKey;
    public int[] wrapped;
    public int wrappedCount;

    public IndexIterator(IntObjectHashMap map) {
        this.map = map;
        this.pos = map.capacity;
        this.remaining = map.size;
        this.mustReturnZeroKey = map.hasZeroKey;
    }

    /** Hands the entry at slot index to action. */
    public abstract void acceptAt(int index, Object action);

    @Override
    public boolean hasNext() {
        return remaining != 0;
    }

    /** The slot of the next entry. */
    public int nextIndex() {
        if (!hasNext()) throw new NoSuchElementException();
        remaining--;
        if (mustReturnZeroKey) {
            mustReturnZeroKey = false;
            return last = map.capacity;
        }
        int[] keys = map.keys;
        while (true) {
            if (--pos < 0) {
                last = Integer.MIN_VALUE;
                int key = wrapped[-pos - 1];
                int slot = HashUtils.mix(key) & map.mask;
                while (key != keys[slot]) slot = slot + 1 & map.mask;
                return slot;
            }
            if (keys[pos] != 0) return last = pos;
        }
    }

    public void forEachRemaining(Object action) {
        while (hasNext()) acceptAt(nextIndex(), action);
    }

    @Override
    public void remove() {
        if (last == -1) throw new IllegalStateException();
        if (last == map.capacity) {
            map.hasZeroKey = false;
            map.values[last] = null;
        } else if (pos >= 0) {
            closeGap(last);
        } else {
            map.remove(wrapped[-pos - 1]);
            last = -1;
            return;
        }
        map.size--;
        last = -1;
    }

    private void closeGap(int gap) {
        int[] keys = map.keys;
        Object[] values = map.values;
        while (true) {
            int from = gap + 1 & map.mask;
            int key;
            while (true) {
                if ((key = keys[from]) == 0) {
                    keys[gap] = 0;
                    values[gap] = null;
                    return;
                }
                int slot = HashUtils.mix(key) & map.mask;
                if (gap <= from ? gap >= slot || slot > from : gap >= slot && slot > from) break;
                from = from + 1 & map.mask;
            }
            if (from < gap) {
                if (wrapped == null) wrapped = new int[2];
                else if (wrappedCount == wrapped.length) wrapped = java.util.Arrays.copyOf(wrapped, wrappedCount * 2);
                wrapped[wrappedCount++] = key;
            }
            keys[gap] = key;
            values[gap] = values[from];
            gap = from;
        }
    }
}
