package com.google.android.libraries.navigation.internal.xk;

/** A handle on a platform resource. */
public interface h {
}
