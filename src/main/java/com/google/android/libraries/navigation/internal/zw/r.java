package com.google.android.libraries.navigation.internal.zw;

/** Told when an observable value changes. */
public interface r {
    void a(j value);
}
