package com.google.android.libraries.navigation.internal.xb;

/** Where an icon is fetched from. */
public interface b {
}
