/*
 * Declares VisualElementType constants, each a public static final field created from one int code
 * during class initialization. The class has no methods, so all use is by reading these fields.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class m {
    public static final VisualElementType a = new VisualElementType(19101);
    /**
     * Fields b to e, g to j and k to n are four-code runs, each ordered n+3, n+2, n, n+1, with
     * n=112026, 112022 and 112018. Together they span 112018 to 112029.
     */
    public static final VisualElementType b = new VisualElementType(112029);
    public static final VisualElementType c = new VisualElementType(112028);
    public static final VisualElementType d = new VisualElementType(112026);
    public static final VisualElementType e = new VisualElementType(112027);
    public static final VisualElementType f = new VisualElementType(17304);
    public static final VisualElementType g = new VisualElementType(112025);
    public static final VisualElementType h = new VisualElementType(112024);
    public static final VisualElementType i = new VisualElementType(112022);
    public static final VisualElementType j = new VisualElementType(112023);
    public static final VisualElementType k = new VisualElementType(112021);
    public static final VisualElementType l = new VisualElementType(112020);
    /**
     * Inside this class a bare m refers to this field rather than to the class type.
     */
    public static final VisualElementType m = new VisualElementType(112018);
    public static final VisualElementType n = new VisualElementType(112019);
    public static final VisualElementType o = new VisualElementType(32281);
    public static final VisualElementType p = new VisualElementType(35325);
    public static final VisualElementType q = new VisualElementType(35324);
    public static final VisualElementType r = new VisualElementType(48846);
    public static final VisualElementType s = new VisualElementType(48847);
    public static final VisualElementType t = new VisualElementType(48932);
    public static final VisualElementType u = new VisualElementType(255995);
    /**
     * Fields v to y form one more run with n=112030, filling 112030 to 112033 directly above the
     * earlier runs.
     */
    public static final VisualElementType v = new VisualElementType(112033);
    public static final VisualElementType w = new VisualElementType(112032);
    public static final VisualElementType x = new VisualElementType(112030);
    public static final VisualElementType y = new VisualElementType(112031);
    public static final VisualElementType z = new VisualElementType(237737);
    public static final VisualElementType A = new VisualElementType(27513);
}
