package unnamed

import kotlin.math.max

/** Function reference to [max] for two ints. */
object IntMaxFunction {
    /**
     * The declared type selects the Int overload of max.
     */
    val MAX: (Int, Int) -> Int = ::max
}
