package unnamed;

import java.util.Comparator;

/** A Comparator of shorts that compares them unboxed. */
@FunctionalInterface
public interface ShortComparator extends Comparator {
    int compare(short a, short b);

    @Override
    default int compare(Object a, Object b) {
        return compare(((Short) a).shortValue(), ((Short) b).shortValue());
    }
}
