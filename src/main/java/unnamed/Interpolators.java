package unnamed;

import android.view.animation.LinearInterpolator;

/** The animation interpolators that Material components share. */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();

    private Interpolators() {}
}
