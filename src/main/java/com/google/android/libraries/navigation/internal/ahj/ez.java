package com.google.android.libraries.navigation.internal.ahj;

/** The mid-trip incident config response. */
public final class ez {
    public static final ez b = new ez();
}
