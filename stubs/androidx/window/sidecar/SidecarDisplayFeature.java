// Stand-in for the device's window sidecar library (androidx.window.sidecar), which the phone's
// maker ships on the device and no registry serves: a display feature with its bounds.
package androidx.window.sidecar;

import android.graphics.Rect;

public final class SidecarDisplayFeature {
    private final Rect rect = new Rect();

    public Rect getRect() {
        return rect;
    }
}
