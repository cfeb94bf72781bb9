package com.google.android.libraries.navigation.internal.alr;

/** Provides an instance each time a() is called. */
public interface m<T> {
    T a();
}
