/*
 * Wraps a raw Comparator so that it can order shorts.
 */
package unnamed;

import java.util.Comparator;

/** Lets a boxed Comparator order shorts. */
public final class ComparatorAdapter implements ShortComparator {
    public final Comparator comparator;

    public ComparatorAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(short a, short b) {
        // Each short is boxed to Short first, so the wrapped comparator must accept Short values.
        return comparator.compare(a, b);
    }
}
