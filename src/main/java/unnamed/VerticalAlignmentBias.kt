package unnamed

import kotlin.math.roundToInt

/**
 * A vertical alignment by bias: -1 is the top, 0 the centre and 1 the bottom.
 */
data class VerticalAlignmentBias(val bias: Float) {
    fun align(size: Int, space: Int): Int {
        val center = (space - size).toFloat() / 2f
        return (center * (1 + bias)).roundToInt()
    }
}
