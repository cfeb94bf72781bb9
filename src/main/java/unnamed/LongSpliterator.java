package unnamed;

import java.util.Spliterator;

/** A spliterator of unboxed longs. */
public interface LongSpliterator extends Spliterator.OfLong {
}
