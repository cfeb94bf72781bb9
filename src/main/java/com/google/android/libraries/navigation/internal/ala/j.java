/*
 * Declares a further table of VisualElementType constants in the same package. Each is a public
 * static final field set once from an int code when the class is initialized. There are no
 * methods, so callers read the fields by name.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class j {
    /**
     * The first four fields form a run of consecutive codes stored in the order n+3, n+2, n, n+1
     * with n=112054. The run sits just below the lowest 1120xx code used in class i.
     */
    public static final VisualElementType a = new VisualElementType(112057);
    public static final VisualElementType b = new VisualElementType(112056);
    public static final VisualElementType c = new VisualElementType(112054);
    public static final VisualElementType d = new VisualElementType(112055);
    public static final VisualElementType e = new VisualElementType(36877);
    public static final VisualElementType f = new VisualElementType(252700);
    /**
     * Fields g to m hold seven consecutive codes, 154446 through 154452, in ascending order.
     * Fields t to w do the same with 199508 through 199511.
     */
    public static final VisualElementType g = new VisualElementType(154446);
    public static final VisualElementType h = new VisualElementType(154447);
    public static final VisualElementType i = new VisualElementType(154448);
    /**
     * Inside this class a bare j names this field, not the class, because Java resolves an
     * ambiguous simple name to the variable first.
     */
    public static final VisualElementType j = new VisualElementType(154449);
    public static final VisualElementType k = new VisualElementType(154450);
    public static final VisualElementType l = new VisualElementType(154451);
    public static final VisualElementType m = new VisualElementType(154452);
    public static final VisualElementType n = new VisualElementType(129305);
    public static final VisualElementType o = new VisualElementType(217987);
    public static final VisualElementType p = new VisualElementType(40600);
    public static final VisualElementType q = new VisualElementType(17317);
    public static final VisualElementType r = new VisualElementType(121285);
    public static final VisualElementType s = new VisualElementType(64153);
    public static final VisualElementType t = new VisualElementType(199508);
    public static final VisualElementType u = new VisualElementType(199509);
    public static final VisualElementType v = new VisualElementType(199510);
    public static final VisualElementType w = new VisualElementType(199511);
    public static final VisualElementType x = new VisualElementType(189369);
    public static final VisualElementType y = new VisualElementType(201953);
    public static final VisualElementType z = new VisualElementType(252701);
    public static final VisualElementType A = new VisualElementType(252699);
    public static final VisualElementType B = new VisualElementType(256744);
}
