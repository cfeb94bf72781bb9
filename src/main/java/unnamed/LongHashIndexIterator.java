package unnamed;

/** Iterates a LongHashIndex's keys. Walks the table as LongHashTable's walk does. */
public final class LongHashIndexIterator extends LongHashTableIterator {
    public LongHashIndexIterator(LongHashIndex table) {
        super(table);
    }
}
