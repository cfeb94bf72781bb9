package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Places a child of a row or column across the main axis.
 */
abstract class CrossAxisAlignment {
    /** The child's offset on the cross axis within [size], the space left beside it. */
    abstract fun align(size: Int, layoutDirection: LayoutDirection): Int
}
