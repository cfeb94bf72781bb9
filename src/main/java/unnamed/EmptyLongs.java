package unnamed;

import java.util.Arrays;

/** Shared empty array and the array sorts behind the primitive lists' sort methods. */
public final class EmptyLongs {
    public static final long[] EMPTY_ARRAY = {};

    private EmptyLongs() {}

    /** Sorts a[from, to) by comp; equal bytes may change order. */
    public static void sortRange(byte[] a, int from, int to, ByteComparator comp) {
        sortRangeBuffered(a, from, to, comp, null);
    }

    /** Sorts a[from, to) by comp, keeping equal bytes in order. buffer may be null: the sort allocates its own. */
    public static void sortRangeBuffered(byte[] a, int from, int to, ByteComparator comp, byte[] buffer) {
        Byte[] boxed = new Byte[to - from];
        for (int i = from; i < to; i++) boxed[i - from] = a[i];
        Arrays.sort(boxed, comp);
        for (int i = from; i < to; i++) a[i] = boxed[i - from];
    }

    /** Sorts the first length values in ascending order. */
    public static void naturalSort(long[] a, int length) {
        Arrays.sort(a, 0, length);
    }

    /** Sorts a[from, to) by order; equal values may change places. */
    public static void unstableSort(long[] a, int from, int to, LongOrder order) {
        stableSort(a, from, to, order, null);
    }

    /** Sorts a[from, to) by order, keeping equal values in order. buffer may be null: the sort allocates its own. */
    public static void stableSort(long[] a, int from, int to, LongOrder order, long[] buffer) {
        Long[] boxed = new Long[to - from];
        for (int i = from; i < to; i++) boxed[i - from] = a[i];
        Arrays.sort(boxed, order);
        for (int i = from; i < to; i++) a[i] = boxed[i - from];
    }
}
