package unnamed

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils

/**
 * Route segment data.
 */
@Suppress("WRONG_MULTIPLE_MODIFIERS")
public data class RouteSegmentDto(
  val trafficData: TrafficData?,
  val destinationLatLng: LatLngDto,
  val latLngs: kotlin.collections.List<LatLngDto?>?,
  val destinationWaypoint: Waypoint? = null,
) {
  /**
   * Converts a [RouteSegmentDto] to a [List<Any?>] object instance.
   */
  fun toList(): List<Any?> {
    // The field order here defines both equality and the hash, so keep it fixed.
    return listOf(
        trafficData,
        destinationLatLng,
        latLngs,
        destinationWaypoint,
    )
  }

  /**
   * Equality check between two RouteSegmentDto instances.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is RouteSegmentDto) {
      return false
    }
    if (this === other) {
      return true
    }
    // deepEquals compares list-valued fields by contents. A null other fails the type check above.
    return MessagesPigeonUtils.deepEquals(toList(), (other as RouteSegmentDto).toList())
  }

  /**
   * HashCode with contributions from all fields.
   */
  override fun hashCode(): Int = toList().hashCode()
}
