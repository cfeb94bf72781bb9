package com.google.android.libraries.navigation.internal.tn;

/** A navigation event. */
public interface b {
}
