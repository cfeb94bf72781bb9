package unnamed;

import java.util.Collection;

/** A collection of longs that can be iterated unboxed. */
public interface LongCollection extends Collection {
    LongIterator longIterator();
}
