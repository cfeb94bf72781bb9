package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Read-only set: add and remove throw, iteration goes through unmodifiableIterator, and the list
 * face is created once on first use.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    private transient ImmutableCollectionBase asList;

    public abstract int copyIntoArray(Object[] array);

    public abstract ImmutableCollectionBase createAsList();

    public abstract UnmodifiableListIterator unmodifiableIterator();

    public final ImmutableCollectionBase asList() {
        ImmutableCollectionBase list = asList;
        return list == null ? (asList = createAsList()) : list;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }
}
