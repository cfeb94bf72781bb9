/*
 * Wraps a LongIterator in the JDK's iterator-backed Spliterator.OfLong with the given size and
 * flags, and forwards every call to it.
 */
package unnamed;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.LongConsumer;

/** A spliterator over an iterator of known size; splitting hands out batches of the iterator's values. */
public class LongIteratorSplitter implements LongSpliterator {
    public final Spliterator.OfLong delegate;

    public LongIteratorSplitter(LongIterator iterator, long size, int characteristics) {
        this.delegate = Spliterators.spliterator(iterator, size, characteristics);
    }

    @Override
    public boolean tryAdvance(LongConsumer action) {
        return delegate.tryAdvance(action);
    }

    @Override
    public Spliterator.OfLong trySplit() {
        // Splitting copies a batch of the iterator's next values into an array-backed spliterator
        // and leaves the rest to this one.
        return delegate.trySplit();
    }

    @Override
    public long estimateSize() {
        return delegate.estimateSize();
    }

    @Override
    public int characteristics() {
        return delegate.characteristics();
    }
}
