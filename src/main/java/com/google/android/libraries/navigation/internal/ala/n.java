/*
 * Holds eight VisualElementType constants as public static final fields set from int codes at
 * class initialization.
 */
package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.VisualElementType;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class n {
    /**
     * Fields a to d and e to h are runs ordered n+3, n+2, n, n+1, with n=112001 and n=112013.
     */
    public static final VisualElementType a = new VisualElementType(112004);
    public static final VisualElementType b = new VisualElementType(112003);
    public static final VisualElementType c = new VisualElementType(112001);
    public static final VisualElementType d = new VisualElementType(112002);
    public static final VisualElementType e = new VisualElementType(112016);
    public static final VisualElementType f = new VisualElementType(112015);
    public static final VisualElementType g = new VisualElementType(112013);
    public static final VisualElementType h = new VisualElementType(112014);
}
