package unnamed;

import java.util.Iterator;

/** An iterator over objects, such as the entries of a map. */
public interface ObjectIterator extends Iterator {
}
