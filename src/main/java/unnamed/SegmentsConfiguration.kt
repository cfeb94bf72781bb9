/*
 * Mutable data class grouping segment sizes, a rectangle count and label lists.
 */
package unnamed

data class SegmentsConfiguration(
    var unitDistance: Float,
    var unitBarWidth: Float,
    var rectCount: Int,
    var labelTexts: List<String>,
    var labelMarginsAndAnchor: List<*>,
)
