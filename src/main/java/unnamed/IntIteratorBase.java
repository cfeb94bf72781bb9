package unnamed;

import java.util.PrimitiveIterator;

/** Iterates ints unboxed; next() boxes. */
public interface IntIteratorBase extends PrimitiveIterator.OfInt {
}
