package unnamed;

/** The keys of another long-keyed open hash table; they are kept as LongHashTable keeps them. */
public final class LongHashIndex extends LongHashTable {
    public LongHashIndex(int capacity) {
        super(capacity);
    }
}
