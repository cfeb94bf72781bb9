/*
 * Gives role names to some of ColorPalette's styles. Each field copies the reference held by one
 * ColorPalette field, so no new style is built here. Reading any field first initializes
 * ColorPalette.
 */
package com.google.android.libraries.navigation.internal.lm;

import kotlin.jvm.JvmField;

/**
 * An alias and its target are the same object, so ColorAliases.primaryStyle ==
 * ColorPalette.slateStyle is true. To change what an alias yields, point it at another
 * ColorPalette field.
 */
public final class ColorAliases {
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a primaryStyle = ColorPalette.slateStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a secondaryStyle = ColorPalette.whiteTextStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a tertiaryStyle = ColorPalette.navStyle;

    /**
     * accentStyle and highlightStyle point at navyBadgeStyle and navyChipStyle, two fields built
     * from identical arguments by separate e.b calls.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a accentStyle = ColorPalette.navyBadgeStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a highlightStyle = ColorPalette.navyChipStyle;

    /**
     * ColorStyles passes this alias, not primaryStyle, to a.a to set primaryStyles, so changing
     * this target changes that field.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a warningStyle = ColorPalette.whiteOnBlackStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a errorStyle = ColorPalette.redOnGoldStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a successStyle = ColorPalette.blueOnRedStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a infoStyle = ColorPalette.navyPlainStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a disabledStyle = ColorPalette.greyOnSandStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a selectedStyle = ColorPalette.mapDayRouteAlt;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a hoverStyle = ColorPalette.mapDayLabelStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a pressedStyle = ColorPalette.pillStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a focusStyle = ColorPalette.whiteDarkStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a borderStyle = ColorPalette.nightPaletteStyle;

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a shadowStyle = ColorPalette.graphiteStyle;
}
