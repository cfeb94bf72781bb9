/*
 * Adapts a boxed Comparator to ByteComparator: each byte pair is boxed to Byte and passed to the
 * wrapped comparator.
 */
package unnamed;

import java.util.Comparator;

/** Lets a boxed Comparator order bytes. */
public final class ByteComparatorAdapter implements ByteComparator {
    public final Comparator comparator;

    public ByteComparatorAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(byte a, byte b) {
        return comparator.compare(a, b);
    }
}
