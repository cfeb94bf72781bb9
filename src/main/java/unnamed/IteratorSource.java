package unnamed;

import java.util.Iterator;

/** Supplies the iterator of a collection. */
public interface IteratorSource {
    Iterator iteratorImpl();
}
