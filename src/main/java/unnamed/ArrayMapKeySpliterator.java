package unnamed;

/** Splits the keys [index, end) of the array map behind a PrimitiveSetView: kind 0 a LongDoubleArrayMap, 1 a LongObjectArrayMap. */
public final class ArrayMapKeySpliterator extends IndexedLongSpliterator {
    public final PrimitiveSetView view;
    public final int end;
    public final int kind;

    public ArrayMapKeySpliterator(PrimitiveSetView view, int index, int end, int kind) {
        super(index);
        this.view = view;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public long elementAt(int i) {
        return kind == 0 ? ((LongDoubleArrayMap) view.source).keys[i] : ((LongObjectArrayMap) view.source).keys[i];
    }

    @Override
    public LongSpliterator slice(int from, int to) {
        return new ArrayMapKeySpliterator(view, from, to, kind);
    }

    @Override
    public int size() {
        return end;
    }
}
