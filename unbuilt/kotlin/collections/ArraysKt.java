/*
 * Static wrappers that forward to Kotlin array helpers for joining to text, sorting, binary
 * search, copying, filling and reading the first element. Some wrappers fix arguments and pass an
 * int mask. Each set bit in the mask makes the callee use that parameter's default, and where the
 * mask is a parameter the caller chooses the defaults. The wrappers share no state and need no
 * call order.
 */
package kotlin.collections;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1;

import unnamed.ArrayFillValue;
import unnamed.RangeFillValue;

/**
 * Static entry points that forward to the standard library's array functions.
 */
public final class ArraysKt extends ArraysKt___ArraysKt {
    /**
     * The constructor is private, so the class is never instantiated and every member is static.
     */
    private ArraysKt() {}

    /**
     * Brackets are fixed as prefix and postfix. With mask 48 (truncated and transform defaulted),
     * limit 2 and separator ", ", the bytes {1,2,3} give "[1, 2, ...]".
     */
    public static String A(int limit, String separator, int defaultsMask, byte[] array) {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, "[", "]", limit, null, null, defaultsMask, null);
    }

    /**
     * Mask 62 defaults prefix, postfix, limit, truncated and transform and keeps only the space
     * separator, so {'a','b'} gives "a b".
     */
    public static String B(char[] array) {
        return ArraysKt___ArraysKt.joinToString$default(array, " ", null, null, 0, null, null, 62, null);
    }

    public static String C(Object[] array, String separator, String prefix, String postfix, Function1 transform,
            int defaultsMask) {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, prefix, postfix, 0, null, transform,
                defaultsMask, null);
    }

    /**
     * Sorts indices 0 until toIndex in place in ascending order. Elements from toIndex on are
     * untouched.
     */
    public static void D(int toIndex, int[] array) {
        ArraysKt___ArraysJvmKt.sort(array, 0, toIndex);
    }

    /**
     * Returns a new stable sorted list and leaves the array's order unchanged.
     */
    public static List E(Object[] array,
            JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1 comparator) {
        return ArraysKt___ArraysKt.sortedWith(array, comparator);
    }

    /**
     * Mask 6 defaults fromIndex and toIndex, so the whole array is searched. The array must be
     * sorted. A miss returns minus the insertion point minus one, so 2.5 in {1,2,3} gives -3.
     */
    public static int j(float[] array, float element) {
        return ArraysKt___ArraysJvmKt.binarySearch$default(array, element, 0, 0, 6, null);
    }

    public static void k(char[] source, char[] destination, int offset, int start, int end) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, offset, start, end);
    }

    /**
     * Copies the first end elements of source to the start of destination.
     */
    public static void l(float[] source, float[] destination, int end) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, 0, 0, end);
    }

    public static void m(int[] source, int[] destination, int offset, int start, int end) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, offset, start, end);
    }

    public static void n(long[] source, long[] destination, int offset, int start, int end) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, offset, start, end);
    }

    public static void o(short[] source, short[] destination, int offset, int start, int end) {
        ArraysKt___ArraysJvmKt.copyInto(source, destination, offset, start, end);
    }

    /**
     * Mask 2 defaults only the destination offset, so source[start until end] lands at index 0 of
     * destination.
     */
    public static void p(int start, int end, byte[] source, byte[] destination) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, start, end, 2, null);
    }

    /**
     * Mask 6 defaults offset and start but keeps endIndex 6, so source[0..5] goes to
     * destination[0..5]. A source with fewer than six elements throws.
     */
    public static void q(float[] source, float[] destination) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, 6, 6, null);
    }

    public static void r(int[] source, int[] destination, int offset, int end, int defaultsMask) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, offset, 0, end, defaultsMask, null);
    }

    /**
     * Mask 12 defaults start and end, so the whole source is copied into destination beginning at
     * offset.
     */
    public static void s(long[] source, long[] destination, int offset) {
        ArraysKt___ArraysJvmKt.copyInto$default(source, destination, offset, 0, 0, 12, null);
    }

    /**
     * Returns the destination array, as copyInto does.
     */
    public static Object[] t(Object[] source, Object[] destination, int end, int defaultsMask) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, 0, 0, end, defaultsMask, null);
    }

    /**
     * Fills from index from, inclusive, up to index to, exclusive.
     */
    public static void u(Object[] array, RangeFillValue value, int from, int to) {
        ArraysKt___ArraysJvmKt.fill(array, value, from, to);
    }

    /**
     * Mask 6 defaults both bounds, so every element of the array becomes value.
     */
    public static void v(int value, int[] array) {
        ArraysKt___ArraysJvmKt.fill$default(array, value, 0, 0, 6, null);
    }

    public static void w(long[] array, long value) {
        ArraysKt___ArraysJvmKt.fill$default(array, value, 0, 0, 6, null);
    }

    public static void x(Object[] array, ArrayFillValue value) {
        ArraysKt___ArraysJvmKt.fill$default(array, value, 0, 0, 6, null);
    }

    /**
     * Returns the first element boxed, or null for an empty array instead of throwing.
     */
    public static Float y(float[] array) {
        return ArraysKt___ArraysKt.getOrNull(array, 0);
    }

    /**
     * Mask 50 defaults separator, limit and truncated. With a null transform, {a, b} appends "<a,
     * b>" to the builder.
     */
    public static void z(Object[] array, StringBuilder builder, Function1 transform) {
        ArraysKt___ArraysKt.joinTo$default(array, builder, null, "<", ">", 0, null, transform, 50, null);
    }
}
