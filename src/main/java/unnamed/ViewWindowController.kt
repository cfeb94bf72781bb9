/*
 * Pairs a view with an optional window; the insets controller exists only when a window is given
 * and is null otherwise.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

class ViewWindowController(@JvmField val view: View, @JvmField val window: Window?) : SystemBarsController {
    @JvmField
    val insetsController: WindowInsetsControllerCompat? = if (window != null) WindowInsetsControllerCompat(window, view) else null
}
