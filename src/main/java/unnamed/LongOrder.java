package unnamed;

import java.util.Comparator;

/** A Comparator of longs that compares them unboxed. */
@FunctionalInterface
public interface LongOrder extends Comparator {
    int compare(long a, long b);

    @Override
    default int compare(Object a, Object b) {
        return compare(((Long) a).longValue(), ((Long) b).longValue());
    }
}
