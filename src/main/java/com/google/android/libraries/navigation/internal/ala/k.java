/*
 * Groups another set of VisualElementType constants, each a public static final field built from
 * one int code during class initialization, with no methods or other state.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class k {
    public static final VisualElementType a = new VisualElementType(5266);
    /**
     * Fields b to e and i to l are runs of four codes in the order n+3, n+2, n, n+1, with n=112046
     * and n=112050 respectively. Together they cover 112046 to 112053.
     */
    public static final VisualElementType b = new VisualElementType(112049);
    public static final VisualElementType c = new VisualElementType(112048);
    public static final VisualElementType d = new VisualElementType(112046);
    public static final VisualElementType e = new VisualElementType(112047);
    public static final VisualElementType f = new VisualElementType(38343);
    public static final VisualElementType g = new VisualElementType(12964);
    public static final VisualElementType h = new VisualElementType(4989);
    public static final VisualElementType i = new VisualElementType(112053);
    public static final VisualElementType j = new VisualElementType(112052);
    public static final VisualElementType k = new VisualElementType(112050);
    public static final VisualElementType l = new VisualElementType(112051);
    public static final VisualElementType m = new VisualElementType(45018);
    public static final VisualElementType n = new VisualElementType(199869);
}
