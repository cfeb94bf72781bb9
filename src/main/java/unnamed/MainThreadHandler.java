/*
 * Class loading sets NONE to zero, reads Interpolators.LINEAR and builds a main-looper Handler
 * with MessageCallback(0), keeping no reference to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainThreadHandler {
    public static final int NONE;

    static {
        NONE = 0;
        LinearInterpolator linear = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback(0));
    }
}
