package unnamed

import android.view.View
import android.view.ViewGroup

object ViewFocusUtils {
    /**
     * The view that [view] names as its next focus in [direction], looked up inside out from it
     * within [root]; for backward, the view that names [view] as its next forward.
     */
    @JvmStatic
    fun findUserSetNextFocus(view: View?, root: View, direction: Int): View? {
        if (view == null) return null
        val id = when (direction) {
            View.FOCUS_LEFT -> view.nextFocusLeftId
            View.FOCUS_RIGHT -> view.nextFocusRightId
            View.FOCUS_UP -> view.nextFocusUpId
            View.FOCUS_DOWN -> view.nextFocusDownId
            View.FOCUS_FORWARD -> view.nextFocusForwardId
            View.FOCUS_BACKWARD -> {
                if (view.id == View.NO_ID) return null
                return findInsideOut(root, view) {
                    it.nextFocusForwardId != View.NO_ID && findInsideOut(root, it) { t -> t.id == it.nextFocusForwardId } === view
                }
            }
            else -> View.NO_ID
        }
        if (id == View.NO_ID) return null
        return findInsideOut(root, view) { it.id == id }
    }

    /** Searches [start]'s subtree, then each ancestor's other children, up to [root]. */
    private fun findInsideOut(root: View, start: View, predicate: (View) -> Boolean): View? {
        var skip: View? = null
        var current = start
        while (true) {
            val found = findIn(current, skip, predicate)
            if (found != null || current === root) return found
            val parent = current.parent as? View ?: return null
            skip = current
            current = parent
        }
    }

    private fun findIn(view: View, skip: View?, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child !== skip) findIn(child, null, predicate)?.let { return it }
            }
        }
        return null
    }
}
