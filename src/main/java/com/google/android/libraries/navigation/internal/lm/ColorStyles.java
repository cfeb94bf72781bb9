/*
 * During class initialization, passes eight ColorAliases styles to a.a in a fixed order and keeps
 * only the results for warningStyle and infoStyle.
 */
package com.google.android.libraries.navigation.internal.lm;

import com.google.android.libraries.navigation.internal.pa.w;

import kotlin.jvm.JvmField;

public final class ColorStyles {
    @JvmField
    public static final w primaryStyles;

    @JvmField
    public static final w secondaryStyles;

    static {
        // Every alias is converted in this order; only two results are kept.
        a.a(ColorAliases.secondaryStyle);
        a.a(ColorAliases.accentStyle);
        a.a(ColorAliases.highlightStyle);
        a.a(ColorAliases.selectedStyle);
        // warningStyle is ColorPalette.whiteOnBlackStyle, so this holds a.a applied to the pair
        // 16777215 and 269897.
        primaryStyles = a.a(ColorAliases.warningStyle);
        a.a(ColorAliases.errorStyle);
        a.a(ColorAliases.successStyle);
        secondaryStyles = a.a(ColorAliases.infoStyle);
    }
}
