package unnamed

import kotlin.math.roundToInt

/**
 * A horizontal alignment by bias: -1 is the start, 0 the centre and 1 the end, so right to left
 * mirrors it.
 */
data class BiasHorizontalAlignment(val bias: Float) : HorizontalAlignment {
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val center = (space - size).toFloat() / 2f
        val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return (center * (1 + resolvedBias)).roundToInt()
    }
}
