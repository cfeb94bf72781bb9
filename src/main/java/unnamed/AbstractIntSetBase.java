package unnamed;

import java.util.AbstractSet;
import java.util.function.IntConsumer;
import java.util.function.IntPredicate;

/** Base of the int sets: the unboxed operations that each set provides. */
public abstract class AbstractIntSetBase extends AbstractSet implements IntCollectionBase, Cloneable {
    /** The argument is a tag of the merged original; every set takes the same path. */
    public AbstractIntSetBase(int kind) {
    }

    /** For deserializing the sets that are Serializable. */
    protected AbstractIntSetBase() {
    }

    public abstract boolean addValue(int value);

    public abstract boolean contains(int value);

    public abstract IntIteratorBase intIterator();

    public abstract IntSpliteratorBase intSpliterator();

    public abstract boolean addMatching(IntCollectionBase collection);

    public abstract boolean removeIfMatch(IntCollectionBase collection);

    public abstract boolean retainMatching(IntCollectionBase collection);

    public abstract void forEach(IntConsumer action);

    public abstract boolean removeIf(IntPredicate filter);
}
