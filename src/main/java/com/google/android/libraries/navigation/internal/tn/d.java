package com.google.android.libraries.navigation.internal.tn;

/** Told of navigation events. */
public interface d {
    void c(b event);
}
