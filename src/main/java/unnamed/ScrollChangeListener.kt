package unnamed

import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Forwards scroll changes to [group]: a [ScrollTrackingLayout] when [kind] is 0, otherwise a
 * [ScrollAnchoredLayout].
 */
class ScrollChangeListener(
    val group: ViewGroup,
    val kind: Int
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (kind) {
            // Any kind other than 0 casts to ScrollAnchoredLayout; a group of the wrong type
            // throws ClassCastException.
            0 -> (group as ScrollTrackingLayout).onViewportScrolled()
            else -> (group as ScrollAnchoredLayout).updateAnchor()
        }
    }
}
