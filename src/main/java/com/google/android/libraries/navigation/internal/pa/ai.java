/*
 * c() returns one shared icon, made once, with the image "default" and null tint and outline.
 */
package com.google.android.libraries.navigation.internal.pa;

/** Built-in icons. */
public final class ai {
    private static final ag DEFAULT = new ag("default", null, null);

    private ai() {
    }

    /** The default icon. */
    public static ag c() {
        return DEFAULT;
    }
}
