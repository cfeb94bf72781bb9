package unnamed;

/** Iterates a LongKeyHashTable's keys. kind is the caller's tag; the walk is the same for every kind. */
public final class LongKeyHashTableIterator extends LongHashTableIterator {
    public LongKeyHashTableIterator(LongKeyHashTable table, int kind) {
        super(table);
    }
}
