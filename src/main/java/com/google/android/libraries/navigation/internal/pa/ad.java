package com.google.android.libraries.navigation.internal.pa;

/**
 * Color factory.
 */
public final class ad {
    private ad() {
    }

    /** An opaque color from a 0xRRGGBB value. */
    public static ad$a a(int rgb) {
        return new ad$a(0xFF000000 | rgb);
    }
}
