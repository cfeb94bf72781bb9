/*
 * Adapts an object Comparator to LongOrder; compare boxes both longs to Long and returns the
 * comparator's result unchanged.
 */
package unnamed;

import java.util.Comparator;

/** Lets a boxed Comparator order longs. */
public final class LongOrderAdapter implements LongOrder {
    public final Comparator comparator;

    public LongOrderAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(long a, long b) {
        return comparator.compare(a, b);
    }
}
