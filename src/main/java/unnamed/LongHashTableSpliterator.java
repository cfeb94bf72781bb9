package unnamed;

import java.util.Spliterator;

/** Splits a LongHashTable's keys in iterator order. */
public class LongHashTableSpliterator extends LongIteratorSplitter {
    public LongHashTableSpliterator(LongHashTable table) {
        super(new LongHashTableIterator(table), table.size, Spliterator.SIZED | Spliterator.DISTINCT | Spliterator.NONNULL);
    }
}
