package unnamed;

/** Splits a LongHashStore's keys. Walks the table as LongHashTable's walk does. */
public final class LongHashStoreSpliterator extends LongHashTableSpliterator {
    public LongHashStoreSpliterator(LongHashStore table) {
        super(table);
    }
}
