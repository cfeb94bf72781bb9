package unnamed;

/** Iterates a LongHashStore's keys. Walks the table as LongHashTable's walk does. */
public final class LongHashStoreIterator extends LongHashTableIterator {
    public LongHashStoreIterator(LongHashStore table) {
        super(table);
    }
}
