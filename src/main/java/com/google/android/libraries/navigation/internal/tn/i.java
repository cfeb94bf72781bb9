package com.google.android.libraries.navigation.internal.tn;

/** The navigation mode changed to c_2. */
public final class i implements b {
    public final p c_2;

    public i(p mode) {
        this.c_2 = mode;
    }
}
