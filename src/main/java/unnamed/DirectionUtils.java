package unnamed;

import java.util.Arrays;

/** The shared empty short array and the sorts behind ShortList's sort methods. */
public final class DirectionUtils {
    public static final short[] EMPTY_ARRAY = {};

    private DirectionUtils() {}

    /** Sorts the first length values in ascending order. */
    public static void sortArray(short[] a, int length) {
        Arrays.sort(a, 0, length);
    }

    /** Sorts a[from, to) by comparator; equal values may change places. */
    public static void sortRange(short[] a, int from, int to, ShortComparator comparator) {
        sortRangeWith(a, from, to, comparator, null);
    }

    /** Sorts a[from, to) by comparator, keeping equal values in order. buffer may be null: the sort allocates its own. */
    public static void sortRangeWith(short[] a, int from, int to, ShortComparator comparator, short[] buffer) {
        Short[] boxed = new Short[to - from];
        for (int i = from; i < to; i++) boxed[i - from] = a[i];
        Arrays.sort(boxed, comparator);
        for (int i = from; i < to; i++) a[i] = boxed[i - from];
    }
}
