/*
 * Holds a progress value together with the float range it lies in, and compares and hashes
 * instances by both.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
) {
    init {
        // NaN is rejected because a NaN current would never equal itself, so equals would fail
        // even for the same instance.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean
        = other is ProgressBarRangeInfo && current == other.current && range == other.range

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=0)"
    }

    companion object {
        // Zero progress over an empty range.
        @JvmField
        val Indeterminate: ProgressBarRangeInfo = ProgressBarRangeInfo(0f, 0f..0f)
    }

}
