package unnamed

import android.view.View
import android.view.Window

class ViewWindowController(@JvmField val view: View, @JvmField val window: Window?) : SystemBarsController {
    /**
     * Without a window there is no insets controller; it stays null.
     */
    @JvmField
    val insetsController: HandleHolder? = if (window != null) HandleHolder(view, window) else null
}
