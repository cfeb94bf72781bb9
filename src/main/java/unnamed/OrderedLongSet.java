package unnamed;

import java.util.Comparator;

/** A long set with a defined order; a null comparator means the order is not by value. */
public interface OrderedLongSet {
    Comparator comparator();
}
