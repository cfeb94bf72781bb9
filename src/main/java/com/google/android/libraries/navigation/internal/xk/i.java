package com.google.android.libraries.navigation.internal.xk;

/** Hands out handles. */
public interface i {
    h a();
}
