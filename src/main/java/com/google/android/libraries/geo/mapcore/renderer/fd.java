package com.google.android.libraries.geo.mapcore.renderer;

/** A texture with its texture-coordinate matrix d. */
public class fd {
    public final Matrix d = new Matrix();

    /** A 3x3 column-major matrix, identity at first. */
    public static final class Matrix {
        public final float[] a = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }
}
