package unnamed;

import java.util.Spliterator;

/** A spliterator of unboxed ints. */
public interface IntSpliteratorBase extends Spliterator.OfInt {
}
