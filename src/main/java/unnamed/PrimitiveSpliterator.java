package unnamed;

import java.util.Spliterator;

/** A spliterator over the slots of a map, such as its entries. */
public interface PrimitiveSpliterator extends Spliterator {
}
