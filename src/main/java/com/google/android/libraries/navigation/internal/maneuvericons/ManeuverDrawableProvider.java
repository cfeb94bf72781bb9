/*
 * Supplies a maneuver icon through the DrawableProvider base: args go to the superclass unchanged,
 * and getDrawable ignores its Context and asks ManeuverIcons.loadIcon for the stored spec on each
 * call.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.drawables.DrawableProvider;

public class ManeuverDrawableProvider extends DrawableProvider {
    final ManeuverIconSpec iconSpec;

    public ManeuverDrawableProvider(Object[] args, ManeuverIconSpec maneuverIconSpec) {
        super(args);
        this.iconSpec = maneuverIconSpec;
    }

    @Override
    public final Drawable getDrawable(Context context) {
        return ManeuverIcons.loadIcon(this.iconSpec);
    }
}
