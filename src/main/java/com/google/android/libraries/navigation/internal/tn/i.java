package com.google.android.libraries.navigation.internal.tn;

/** A navigation event: its proto a, the navigation mode c_2 and the speech state b, if any. */
public final class i implements b {
    public final com.google.android.libraries.navigation.internal.aiq.ai a;
    public final p c_2;
    public final com.google.android.libraries.navigation.internal.to.d b;

    public i(com.google.android.libraries.navigation.internal.aiq.ai event, p mode, com.google.android.libraries.navigation.internal.to.d speech) {
        this.a = event;
        this.c_2 = mode;
        this.b = speech;
    }
}
