package com.google.android.libraries.navigation.internal.alr;

/** Provides instances of a dependency. */
public interface m {
    Object a();
}
