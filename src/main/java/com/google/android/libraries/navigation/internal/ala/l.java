/*
 * Holds VisualElementType constants as public static final fields, each set once from an int code
 * when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class l {
    public static final VisualElementType a = new VisualElementType(31603);
    /**
     * Fields b to e and g to j are four-code runs ordered n+3, n+2, n, n+1, with n=112042 and
     * n=112038.
     */
    public static final VisualElementType b = new VisualElementType(112045);
    public static final VisualElementType c = new VisualElementType(112044);
    public static final VisualElementType d = new VisualElementType(112042);
    public static final VisualElementType e = new VisualElementType(112043);
    public static final VisualElementType f = new VisualElementType(52988);
    public static final VisualElementType g = new VisualElementType(112041);
    public static final VisualElementType h = new VisualElementType(112040);
    public static final VisualElementType i = new VisualElementType(112038);
    public static final VisualElementType j = new VisualElementType(112039);
}
