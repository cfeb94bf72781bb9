package unnamed;

/** Splits a LongHashIndex's keys. Walks the table as LongHashTable's walk does. */
public final class LongHashIndexSpliterator extends LongHashTableSpliterator {
    public LongHashIndexSpliterator(LongHashIndex table) {
        super(table);
    }
}
