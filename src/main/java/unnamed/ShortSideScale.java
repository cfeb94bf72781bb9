/*
 * Corner size defined as a fixed fraction of a rectangle's shorter side, with equality and hashing
 * on that fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ShortSideScale implements CornerSize
{
    public final float scale;

    public ShortSideScale(float scale)
    {
        this.scale = scale;
    }

    @Override
    public final float getCornerSize(RectF mapViewportSize)
    {
        // Example: a 200 by 80 rectangle with scale 0.25 gives 80 × 0.25 = 20.
        return Math.min(mapViewportSize.width(), mapViewportSize.height()) * scale;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ShortSideScale)) {
            return false;
        }
        ShortSideScale shortSideScale = (ShortSideScale) obj;
        return scale == shortSideScale.scale;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
            Float.valueOf(scale)
        });
    }

    @Override
    public final String toString()
    {
        // The percentage is truncated toward zero before formatting. Example: scale 0.125 becomes
        // 12 and is joined with "%".
        return ChannelNames.concat((int)(scale * 100F), "%", new StringBuilder());
    }
}
