package unnamed;

/**
 * A set of longs kept in link order: keys[i] is an entry and (int) links[i] the index of the entry
 * after it, starting from first and running for count entries.
 */
public final class LinkedLongSet {
    public long[] keys;
    public long[] links;
    public int first;
    public int count;

    public LinkedLongSet(long[] keys, long[] links, int first, int count) {
        this.keys = keys;
        this.links = links;
        this.first = first;
        this.count = count;
    }

    public boolean hasValue(long value) {
        for (int i = 0, index = first; i < count; i++, index = (int) links[index]) {
            if (keys[index] == value) return true;
        }
        return false;
    }

    /** Unlinks the entry holding value; returns whether there was one. */
    public boolean removeValue(long value) {
        for (int i = 0, index = first, previous = -1; i < count; i++, previous = index, index = (int) links[index]) {
            if (keys[index] == value) {
                if (previous == -1) first = (int) links[index];
                else links[previous] = links[index];
                count--;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        count = 0;
    }
}
