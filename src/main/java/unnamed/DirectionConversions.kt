package unnamed

import android.view.View

object DirectionConversions {
    /** The focus move for an Android focus direction, or null for one it does not know. */
    @JvmStatic
    fun toFocusDirection(direction: Int): FocusDirection? = when (direction) {
        View.FOCUS_FORWARD -> FocusDirection(1)
        View.FOCUS_BACKWARD -> FocusDirection(2)
        View.FOCUS_LEFT -> FocusDirection(3)
        View.FOCUS_RIGHT -> FocusDirection(4)
        View.FOCUS_UP -> FocusDirection(5)
        View.FOCUS_DOWN -> FocusDirection(6)
        else -> null
    }
}
