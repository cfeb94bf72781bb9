package com.google.android.libraries.navigation.internal.aeb;

/** Completed futures shared by all callers. */
public final class bo {
    /** Completed with null. */
    public static final bu<Void> a = bj.a(null);

    private bo() {
    }
}
