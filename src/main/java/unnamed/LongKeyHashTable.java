package unnamed;

/** The keys of another long-keyed open hash table; they are kept as LongHashTable keeps them. */
public final class LongKeyHashTable extends LongHashTable {
    public LongKeyHashTable(int capacity) {
        super(capacity);
    }
}
