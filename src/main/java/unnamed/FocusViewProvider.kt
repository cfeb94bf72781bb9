package unnamed

import android.view.View

/**
 * The view a view names as its next in forward focus order, if it names one within root.
 */
class FocusViewProvider(finder: FocusFinder) : (View, View) -> View? {
    override fun invoke(root: View, view: View): View? =
        ViewFocusUtils.findUserSetNextFocus(view, root, View.FOCUS_FORWARD)
}
