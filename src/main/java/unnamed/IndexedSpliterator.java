/*
 * Walks and splits an index range over a LongArrays source and hands the consumer a LongArrayEntry
 * for each index. split builds a sibling over the same source with a narrower range.
 */
package unnamed;

import java.util.function.Consumer;

public final class IndexedSpliterator extends AbstractSpliterator implements PrimitiveSpliterator {
    public final LongArrays source;

    public IndexedSpliterator(LongArrays source) {
        super(source);
        this.source = source;
    }

    public IndexedSpliterator(LongArrays source, int startIndex, int endIndex, boolean hasSplit) {
        super(startIndex, endIndex, 4, source, hasSplit);
        this.source = source;
    }

    @Override
    public final int characteristics() {
        // Once split, the size is no longer known exactly.
        return this.hasSplit ? 1 : 65;
    }

    @Override
    public final void consumeAt(int index, Object action) {
        ((Consumer) action).accept(new LongArrayEntry(this.source, index));
    }

    @Override
    public final AbstractSpliterator split(int startIndex, int endIndex, boolean hasSplit) {
        return new IndexedSpliterator(this.source, startIndex, endIndex, hasSplit);
    }

    @Override
    public final void forEachRemaining(Consumer action) {
        // The cast picks the Object-typed overload instead of recursing into this method.
        forEachRemaining((Object) action);
    }

    @Override
    public final boolean tryAdvance(Consumer action) {
        return tryAdvance((Object) action);
    }
}
