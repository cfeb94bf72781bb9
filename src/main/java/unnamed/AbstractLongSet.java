package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.function.LongConsumer;

/** Base of the long sets: the boxed Set methods are built on the unboxed ones. Adding is unsupported unless a set allows it. */
public abstract class AbstractLongSet extends AbstractSet implements LongCollection, Cloneable {
    /** The argument is a tag of the merged original; every set takes the same path. */
    public AbstractLongSet(int kind) {
    }

    /** For deserializing the sets that are Serializable. */
    protected AbstractLongSet() {
    }

    public abstract boolean contains(long value);

    public abstract LongSpliterator longSpliterator();

    @Override
    public Iterator iterator() {
        return longIterator();
    }

    public boolean add(long value) {
        throw new UnsupportedOperationException();
    }

    public boolean removeLong(long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        return removeLong(((Long) o).longValue());
    }

    public void forEach(LongConsumer action) {
        longIterator().forEachRemaining(action);
    }
}
