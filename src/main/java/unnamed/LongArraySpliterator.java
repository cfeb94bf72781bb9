package unnamed;

/** Splits the index range [index, end) of a LongArraySet's array. */
public final class LongArraySpliterator extends IndexedLongSpliterator {
    public final LongArraySet set;
    public final int end;

    /** hasSplit and kind are the caller's tags: the range is fixed either way. */
    public LongArraySpliterator(LongArraySet set, int index, int end, boolean hasSplit, int kind) {
        super(index);
        this.set = set;
        this.end = end;
    }

    @Override
    public long elementAt(int i) {
        return set.elements[i];
    }

    @Override
    public LongSpliterator slice(int from, int to) {
        return new LongArraySpliterator(set, from, to, true, 1);
    }

    @Override
    public int size() {
        return end;
    }
}

