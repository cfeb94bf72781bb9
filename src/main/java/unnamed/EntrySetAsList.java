package unnamed;

/** The first entryCount entries of an ImmutableEntrySet, as a read-only list in array order. */
public final class EntrySetAsList extends ImmutableCollectionBase {
    public final ImmutableEntrySet set;

    public EntrySetAsList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        if (index >= set.entryCount) throw new IndexOutOfBoundsException(index);
        return set.entries[index];
    }

    @Override
    public int size() {
        return set.entryCount;
    }
}
