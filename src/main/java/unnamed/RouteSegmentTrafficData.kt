/*
 * Holds the traffic style of one stretch of a route as a value. equals and hashCode both work from
 * the list that components() builds, in the order style, length, offset.
 */
package unnamed

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils

/**
 * Style of the traffic on a stretch of road that starts at [offsetMeters] and is
 * [lengthMeters] long.
 */
class RouteSegmentTrafficData(
    val style: RouteStyle,
    val lengthMeters: Long,
    val offsetMeters: Long
) {
    internal fun components(): List<*> {
        return listOf(
            style,
            lengthMeters,
            offsetMeters
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RouteSegmentTrafficData) return false
        if (this === other) return true
        // Both sides are compared as component lists through MessagesPigeonUtils.deepEquals.
        return MessagesPigeonUtils.deepEquals(components(), other.components())
    }

    override fun hashCode(): Int {
        // The hash comes from the same three-item list, so it tracks every field that equals
        // compares.
        return components().hashCode()
    }

    override fun toString(): String =
        "RouteSegmentTrafficDataRoadStretchRenderingDataDto(style=" +
            "${style}, " +
            "lengthMeters=" +
            "${lengthMeters}, " +
            "offsetMeters" +
            "=$offsetMeters)"
}
