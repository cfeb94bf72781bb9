/*
 * Data values and enums that the navigation plug-in's pigeon messages carry between Dart and
 * Kotlin. Each PigeonValue class crosses the channel as the list its toList returns. CodecProvider
 * rebuilds each one by reading that list by index, so the field order in toList is the wire order.
 * Enums in CodecProvider's type list cross as their ordinals.
 */
package unnamed

/** The map values that the navigation plug-in's pigeon messages carry between Dart and Kotlin. */
data class LatLngDto(val latitude: Double, val longitude: Double) : PigeonValue {
    /**
     * CodecProvider reads list[0] as latitude and list[1] as longitude, so swapping the two here
     * would swap the coordinates on the other side.
     */
    override fun toList(): List<Any?> = listOf(latitude, longitude)
}

data class LatLngBoundsDto(val southwest: LatLngDto, val northeast: LatLngDto) : PigeonValue {
    /**
     * The corners stay LatLngDto objects, so the codec writes each one with its own type byte.
     */
    override fun toList(): List<Any?> = listOf(southwest, northeast)
}

data class CameraDto(val bearing: Double, val target: LatLngDto, val tilt: Double, val zoom: Double) : PigeonValue {
    /**
     * The order must match readValueOfType's list[0] to list[3]: bearing, target, tilt, zoom.
     */
    override fun toList(): List<Any?> = listOf(bearing, target, tilt, zoom)
}

data class PointOfInterestData(val placeId: String, val name: String?, val latLng: LatLngDto) : PigeonValue {
    override fun toList(): List<Any?> = listOf(placeId, name, latLng)
}

enum class MapViewType { NAVIGATION, MAP }

enum class MapTypeDto { NONE, NORMAL, SATELLITE, TERRAIN, HYBRID }

enum class MapColorSchemeDto { FOLLOW_SYSTEM, LIGHT, DARK }

enum class NavigationUiModeDto { AUTOMATIC, DISABLED }

enum class NavigationForceNightModeDto { AUTOMATIC, ON, OFF }

/**
 * This enum crosses as its ordinal, so reordering its constants changes what Dart receives.
 */
enum class CameraEventType { MOVE_STARTED_BY_API, MOVE_STARTED_BY_GESTURE, ON_CAMERA_MOVE, ON_CAMERA_IDLE }

data class MapOptionsDto(
    val cameraPosition: CameraDto,
    val mapType: MapTypeDto,
    val compassEnabled: Boolean,
    val rotateGesturesEnabled: Boolean,
    val scrollGesturesEnabled: Boolean,
    val tiltGesturesEnabled: Boolean,
    val zoomGesturesEnabled: Boolean,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean,
    val mapToolbarEnabled: Boolean,
    val minZoomPreference: Double?,
    val maxZoomPreference: Double?,
    val zoomControlsEnabled: Boolean,
    val cameraTargetBounds: LatLngBoundsDto?,
    val mapId: String?,
    val mapColorScheme: MapColorSchemeDto,
    val navigationEnabled: Boolean,
)

data class NavigationViewOptionsDto(val uiMode: NavigationUiModeDto, val forceNightMode: NavigationForceNightModeDto)

/** The options of one marker as Dart sends them. */
class MarkerOptions
