package com.google.android.libraries.navigation.internal.hy;

/** Provides the current value of one server parameter message. */
public interface r {
    Object b();
}
