/*
 * Provides a LongSpliterator over the positions from index up to size(), with subclasses supplying
 * size, elementAt and slice. Traversal reads elements by position and advances the shared index
 * field. trySplit hands the front part of the remaining range to a slice while this instance keeps
 * the rest.
 */
package unnamed;

import java.util.function.LongConsumer;

public abstract class IndexedLongSpliterator implements LongSpliterator {
    public int index;

    public abstract long elementAt(int i);

    public abstract LongSpliterator slice(int i, int i2);

    @Override
    public int characteristics() {
        return 16720;
    }

    public IndexedLongSpliterator(int i) {
        this.index = i;
    }

    @Override
    public void forEachRemaining(LongConsumer longConsumer) {
        int i;
        int iSize = size();
        while (true) {
            i = this.index;
            if (i >= iSize) {
                return;
            }
            longConsumer.accept(elementAt(i));
            this.index++;
        }
    }

    public abstract int size();

    @Override
    public final long estimateSize() {
        return (long) size() - this.index;
    }

    @Override
    public boolean tryAdvance(LongConsumer longConsumer) {
        if (this.index >= size()) {
            return false;
        }
        // The index is incremented before accept runs, so the element counts as consumed even if
        // the consumer throws; forEachRemaining increments only after accept returns.
        longConsumer.accept(elementAt(this.index++));
        return true;
    }

    @Override
    public LongSpliterator trySplit() {
        int size = size();
        int i = this.index;
        int splitPoint = ObjectUtils.addDifferenceQuotient(size(), this.index, 2, i);
        // A split point at either end would split nothing off, so null is returned. Otherwise,
        // with index 2, size 10 and a split point of 6, slice(2, 6) is returned and this
        // spliterator continues from 6.
        if (splitPoint == i || splitPoint == size) {
            return null;
        }
        if (splitPoint < i || splitPoint > size) {
            throw new IndexOutOfBoundsException(TextBuilders.startWith(splitPoint, "splitPoint ", " outside of range of current position ")
                    .append(this.index).append(" and range end ").append(size).toString());
        }
        LongSpliterator longSpliteratorSlice = slice(i, splitPoint);
        this.index = splitPoint;
        return longSpliteratorSlice;
    }
}
