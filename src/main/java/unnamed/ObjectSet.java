package unnamed;

import java.util.Iterator;
import java.util.Set;

/** A set of objects, iterated through objectIterator. */
public interface ObjectSet extends Set {
    default Iterator objectIterator() {
        return iterator();
    }
}
