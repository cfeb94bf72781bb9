package unnamed;

/** The keys of another long-keyed open hash table; they are kept as LongHashTable keeps them. */
public final class LongHashStore extends LongHashTable {
    public LongHashStore(int capacity) {
        super(capacity);
    }
}
