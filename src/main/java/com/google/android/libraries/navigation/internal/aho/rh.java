package com.google.android.libraries.navigation.internal.aho;

/** Legacy incident severity. */
public enum rh {
    LOW,
    MEDIUM,
    HIGH
}
