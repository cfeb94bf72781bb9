package com.google.android.libraries.navigation.internal.pa;

/**
 * One color, as an ARGB int.
 */
public final class ad$a {
    public final int argb;

    public ad$a(int argb) {
        this.argb = argb;
    }
}
