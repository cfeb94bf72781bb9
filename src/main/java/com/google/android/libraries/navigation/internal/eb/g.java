package com.google.android.libraries.navigation.internal.eb;

import com.google.android.libraries.navigation.internal.zw.j;

import java.util.EnumSet;

/**
 * Reports which layers are on and takes layer changes.
 */
public interface g {
    j a();

    EnumSet<b> b();

    void c(b layer);
}
