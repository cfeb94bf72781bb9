/*
 * Set view of a map's entries, backed by an entry array and a count. size comes from the stored
 * count, iteration and array copying go through the list view built by createAsList, and
 * membership is checked against the map rather than the array.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient Object[] entries;
    public final transient int entryCount;

    public ImmutableEntrySet(ImmutableMapBase map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return asList().copyIntoArray(array);
    }

    @Override
    public final ImmutableCollectionBase createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never a member. Otherwise the map's value for the
            // entry's key must equal the entry's value.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        // Iteration starts at index 0 of the list view, so the order follows that list.
        return asList().listIterator(0);
    }
}
