/*
 * Static wrappers that forward to Kotlin collection helpers. They cover converting to arrays and
 * sets, adding and removing in bulk, searching, joining to text, mapping, aggregates and random
 * picks. Each call goes straight to one library function with no shared state. The adding and
 * removing wrappers change the collection passed in, while the others return new results or, in
 * one case, a live view.
 */
package kotlin.collections;

import com.google.android.libraries.navigation.internal.akd.bo;
import com.stripe.android.core.model.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.sequences.Sequence;

import unnamed.RemovalPredicate;
import unnamed.SearchedElement;

/**
 * Static entry points that forward to the standard library's collection functions.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    public static boolean[] A(ArrayList list) {
        return CollectionsKt___CollectionsKt.toBooleanArray(list);
    }

    public static float[] B(List list) {
        return CollectionsKt___CollectionsKt.toFloatArray(list);
    }

    /**
     * Builds a new HashSet, so duplicates collapse and the list's order is lost.
     */
    public static HashSet C(ArrayList list) {
        return CollectionsKt___CollectionsKt.toHashSet(list);
    }

    /**
     * The Boolean that tells whether anything was added is dropped here and in the next two
     * wrappers.
     */
    public static void c(Collection collection, Iterable elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void d(Collection collection, Sequence elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static void e(Collection collection, Object[] elements) {
        CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    /**
     * Returns true for an empty collection, since no element fails the predicate.
     */
    public static boolean f(Collection collection, Function1 predicate) {
        return CollectionsKt___CollectionsKt.all(collection, predicate);
    }

    /**
     * Returns a live reversed view, not a copy: index i of the view is index size-1-i of list, and
     * writes go both ways.
     */
    public static List g(ArrayList list) {
        return CollectionsKt__ReversedViewsKt.asReversedMutable(list);
    }

    /**
     * An empty list gives NaN.
     */
    public static double h(ArrayList list) {
        return CollectionsKt___CollectionsKt.averageOfDouble(list);
    }

    /**
     * Mask 6 searches the whole list by natural order. The list must be sorted; 4 in [1, 3, 5]
     * returns -3.
     */
    public static int i(List list, Comparable element) {
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, 0, 0, 6, null);
    }

    /**
     * Splits into lists of two, and the last may hold one, so five items give sizes 2, 2, 1.
     */
    public static List j(bo items) {
        return CollectionsKt___CollectionsKt.chunked(items, 2);
    }

    /**
     * Gives the real size for a Collection, otherwise 10, for sizing a result list ahead of time.
     */
    public static int k(Iterable iterable) {
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10);
    }

    /**
     * Returns a new list without the last element; an empty list yields an empty list.
     */
    public static List l(List list) {
        return CollectionsKt___CollectionsKt.dropLast(list, 1);
    }

    /**
     * Returns the first index found by equals, or -1 when the element is absent.
     */
    public static int m(Iterable iterable, SearchedElement element) {
        return CollectionsKt___CollectionsKt.indexOf(iterable, element);
    }

    public static int n(List list, Country country) {
        return CollectionsKt___CollectionsKt.indexOf(list, country);
    }

    /**
     * Returns the same builder it appended to, typed as Appendable.
     */
    public static Appendable o(Iterable iterable, StringBuilder builder, String separator, String prefix,
            String postfix, Function1 transform, int defaultsMask) {
        return CollectionsKt___CollectionsKt.joinTo$default(iterable, builder, separator, prefix, postfix, 0, null,
                transform, defaultsMask, null);
    }

    public static String p(Iterable iterable, CharSequence separator, String prefix, String postfix,
            Function1 transform, int defaultsMask) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, 0, null,
                transform, defaultsMask, null);
    }

    public static List q(Collection collection, Function1 transform) {
        return CollectionsKt___CollectionsKt.map(collection, transform);
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static Comparable r(List list) {
        return CollectionsKt___CollectionsKt.maxOrThrow_3(list);
    }

    /**
     * Returns null on an empty list instead of throwing.
     */
    public static Comparable s(ArrayList list) {
        return CollectionsKt___CollectionsKt.minOrNull_3(list);
    }

    /**
     * Throws NoSuchElementException if the collection is empty.
     */
    public static Object t(Collection collection, Random.Default random) {
        return CollectionsKt___CollectionsKt.random(collection, random);
    }

    public static void u(Iterable iterable, RemovalPredicate predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(iterable, predicate);
    }

    /**
     * Removes every matching element from list in place.
     */
    public static void v(List list, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static Object w(ArrayList list) {
        return CollectionsKt__MutableCollectionsKt.removeFirst(list);
    }

    /**
     * Returns null on an empty list.
     */
    public static Object x(ArrayList list) {
        return CollectionsKt__MutableCollectionsKt.removeFirstOrNull(list);
    }

    /**
     * Keeps only the elements for which predicate returns true and removes the rest in place.
     */
    public static void y(java.util.AbstractSet set, Function1 predicate) {
        CollectionsKt__MutableCollectionsKt.retainAll(set, predicate);
    }

    /**
     * An empty list sums to 0, and Int overflow wraps, so Int.MAX_VALUE plus 1 gives
     * Int.MIN_VALUE.
     */
    public static int z(ArrayList list) {
        return CollectionsKt___CollectionsKt.sumOfInt(list);
    }
}
