/*
 * Corner size that is a fixed pixel value and ignores the bounds it is given. Equality, hashing
 * and the "px" text form all come from that one float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float pixels;

    public AbsoluteCornerSize(float pixels) {
        this.pixels = pixels;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return pixels;
    }

    @Override
    public boolean equals(Object object) {
        // Floats are compared with ==, so a NaN size equals only the same object.
        return this == object || ((object instanceof AbsoluteCornerSize) && (pixels == ((AbsoluteCornerSize) object).pixels));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { Float.valueOf(pixels) });
    }

    public String toString() {
        return Float.toString(pixels) + "px";
    }
}
