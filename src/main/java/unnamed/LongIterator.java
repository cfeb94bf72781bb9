package unnamed;

import java.util.PrimitiveIterator;

/** Iterates longs unboxed; next() boxes. */
public interface LongIterator extends PrimitiveIterator.OfLong {
}
