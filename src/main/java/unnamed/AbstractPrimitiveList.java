package unnamed;

import java.util.AbstractList;

/**
 * Base of the lists of unboxed primitive values.
 */
public abstract class AbstractPrimitiveList<E> extends AbstractList<E> {
}
