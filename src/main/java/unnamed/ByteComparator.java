package unnamed;

import java.util.Comparator;

/** A Comparator of bytes that compares them unboxed. */
@FunctionalInterface
public interface ByteComparator extends Comparator {
    int compare(byte a, byte b);

    @Override
    default int compare(Object a, Object b) {
        return compare(((Byte) a).byteValue(), ((Byte) b).byteValue());
    }
}
