/*
 * Process-wide drawable loader: initialize must run before getInstance, which otherwise throws,
 * and a later initialize replaces the held instance.
 */
package com.google.android.libraries.navigation.internal.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables by resource id; the one instance holds the application context it is set up
 * with.
 */
public final class DrawableLoader {
    private static DrawableLoader instance;

    public final Context context;

    private DrawableLoader(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        // Stores the application context, so an Activity passed in is not kept alive by the static
        // instance.
        instance = new DrawableLoader(context.getApplicationContext());
    }

    public static synchronized DrawableLoader getInstance() {
        if (instance == null) {
            throw new IllegalStateException("DrawableLoader.initialize was not called");
        }
        return instance;
    }

    public Drawable loadDrawable(Context context, int resId, IconStyle style) {
        // Resolves resId through the caller's context, not the stored one.
        return context.getDrawable(resId);
    }
}
