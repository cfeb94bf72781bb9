package com.google.android.libraries.navigation.internal.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Makes a drawable on demand; args are what it is made from.
 */
public abstract class DrawableProvider {
    protected final Object[] args;

    protected DrawableProvider(Object[] args) {
        this.args = args;
    }

    public abstract Drawable getDrawable(Context context);
}
