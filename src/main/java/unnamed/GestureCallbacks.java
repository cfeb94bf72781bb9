/*
 * Combines the platform's gesture and double-tap listener callbacks into one interface.
 */
package unnamed;

import android.view.GestureDetector;

public interface GestureCallbacks extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
}
