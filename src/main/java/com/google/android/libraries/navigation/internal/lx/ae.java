package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;

/** A field descriptor with its values. */
public abstract class ae {
    public abstract t a();

    public abstract es b();
}
