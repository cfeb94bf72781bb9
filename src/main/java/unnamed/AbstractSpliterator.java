package unnamed;

import java.util.Spliterator;

/**
 * Splits an index range [position, end) of a LongArrays map. Made from the map alone, the end is
 * the map's size when first needed; a split fixes it.
 */
public abstract class AbstractSpliterator implements PrimitiveSpliterator {
    public final LongArrays map;
    public int position;
    public int end;
    public boolean hasSplit;

    public AbstractSpliterator(LongArrays map) {
        this(0, -1, 0, map, false);
    }

    /** kind is the tag of the merged original; every spliterator takes the same path. */
    public AbstractSpliterator(int position, int end, int kind, LongArrays map, boolean hasSplit) {
        this.position = position;
        this.end = end;
        this.map = map;
        this.hasSplit = hasSplit;
    }

    /** Hands the element at index to action. */
    public abstract void consumeAt(int index, Object action);

    /** A spliterator of the same source over [start, end). */
    public abstract AbstractSpliterator split(int start, int end, boolean hasSplit);

    private int end() {
        return end >= 0 ? end : map.size;
    }

    public boolean tryAdvance(Object action) {
        if (position >= end()) return false;
        consumeAt(position++, action);
        return true;
    }

    public void forEachRemaining(Object action) {
        for (int last = end(); position < last; ) consumeAt(position++, action);
    }

    @Override
    public long estimateSize() {
        return end() - position;
    }

    @Override
    public Spliterator trySplit() {
        int last = end();
        int middle = position + (last - position) / 2;
        if (middle == position || middle == last) return null;
        end = last;
        AbstractSpliterator front = split(position, middle, true);
        position = middle;
        hasSplit = true;
        return front;
    }
}
