package unnamed;

/** Splits a LongKeyHashTable's keys. kind is the caller's tag; the walk is the same for every kind. */
public final class LongKeyHashTableSpliterator extends LongHashTableSpliterator {
    public LongKeyHashTableSpliterator(LongKeyHashTable table, int kind) {
        super(table);
    }
}
