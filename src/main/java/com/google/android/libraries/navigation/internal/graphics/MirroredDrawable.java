/*
 * Wraps a drawable and draws it flipped horizontally about the centre of its bounds, then restores
 * the canvas to its earlier state.
 */
package com.google.android.libraries.navigation.internal.graphics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws another drawable flipped left to right.
 */
public final class MirroredDrawable extends DrawableWrapper {
    public MirroredDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saved = canvas.save();
        // Scaling x by -1 about the centre of the bounds keeps the flipped image inside the same
        // bounds; scaling about the origin would move it off to the left.
        canvas.scale(-1f, 1f, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        // Restoring to the saved count also undoes any saves the wrapped drawable left open.
        canvas.restoreToCount(saved);
    }
}
