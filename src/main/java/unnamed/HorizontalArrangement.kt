package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** The layout direction, as the arrangement code names it. */
typealias ArrangementDirection = LayoutDirection

/** Places children along a row: [ints] holds their sizes, [sizes] receives their positions. */
interface HorizontalArrangement {
    fun sortPair(l: LayoutBase, index: Int, ints: IntArray, direction: ArrangementDirection, sizes: IntArray)
}

object ArrangementHelper {
    /** Places the children one after another from the start, in reverse order when [reverseInput]. */
    @JvmStatic
    fun placeStart(size: IntArray, outPosition: IntArray, reverseInput: Boolean) {
        var current = 0
        val indices = if (reverseInput) size.indices.reversed() else size.indices
        for (index in indices) {
            outPosition[index] = current
            current += size[index]
        }
    }
}
