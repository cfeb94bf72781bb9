package unnamed

/** The navigation values that the plug-in's pigeon messages carry between Dart and Kotlin. */
enum class AudioGuidanceMode { SILENT, ALERTS_ONLY, DUCK_OTHERS }

enum class DelaySeverity { LIGHT, MEDIUM, HEAVY, NO_DATA }

enum class RouteStyle { UNKNOWN, SLOWER_TRAFFIC, TRAFFIC_JAM }

/** The traffic on one route segment. */
class TrafficData

/** The waypoint that ends a route segment. */
class Waypoint

typealias AudioGuidanceType = AudioGuidanceMode

enum class RoutingStatus { UNKNOWN, ENROUTE, REROUTING, STOPPED }

data class TurnByTurnOptions(val generatedStepImagesEnabled: Boolean?, val fullRoadCameraImagesEnabled: Boolean?)

data class TimeAndDistanceInfo(val meters: Double, val seconds: Double, val delaySeverity: DelaySeverity)

data class SpeedAlertSettings(
    val severityUpgradeDurationSeconds: Double,
    val minorSpeedAlertThresholdPercentage: Double,
    val majorSpeedAlertThresholdPercentage: Double,
)

typealias NavigationRouteSegment = RouteSegmentDto

/** One route step in a NavInfoMessage, with its maneuver and lane icons as registered images. */
data class StepInfoMessage(val stepNumber: Long, val image: ImageDescriptor?, val lanesImage: ImageDescriptor?) :
    PigeonValue {
    override fun toList(): List<Any?> = listOf(stepNumber, image, lanesImage)
}

/** A turn-by-turn update as Dart receives it. */
data class NavInfoMessage(
    val status: RoutingStatus,
    val currentStep: StepInfoMessage?,
    val remainingSteps: List<StepInfoMessage>,
    val isOffRoute: Boolean,
    val currentStepTimeMeters: Long?,
    val currentStepTimeSeconds: Long?,
    val nextStepNavTimeMeters: Long?,
    val nextStepNavTimeSeconds: Long?,
    val delaySeconds: Long?,
    val remainingSeconds: Long?,
) : PigeonValue {
    override fun toList(): List<Any?> = listOf(status, currentStep, remainingSteps, isOffRoute, currentStepTimeMeters,
        currentStepTimeSeconds, nextStepNavTimeMeters, nextStepNavTimeSeconds, delaySeconds, remainingSeconds)
}
