package unnamed

import com.google.android.libraries.navigation.RouteSegment
import com.google.android.libraries.navigation.StepInfo

/** The navigation-session host API that Dart calls: turn-by-turn updates, route and guidance settings. */
interface NavigationSessionApi {
    fun stopNavigation(shutdownApp: Boolean)

    fun startTurnByTurnUpdates(numNexSteps: Long?, options: TurnByTurnOptions?)

    fun getTimeAndDistance(): TimeAndDistanceInfo

    fun getRouteSegments2(): ArrayList<NavigationRouteSegment>

    fun getTraveledRoute2(): ArrayList<LatLngDto?>

    fun setAudioGuidance2(settings: NavigationAudioGuidanceSettings)

    fun setSpeedAlertOptions2(options: SpeedAlertSettings)
}

object NavigationMappers {
    fun routeSegmentToDto(segment: RouteSegment): RouteSegmentDto = RouteSegmentDto(
        trafficData = null,
        destinationLatLng = LatLngDto(segment.destinationLatLng.latitude, segment.destinationLatLng.longitude),
        latLngs = segment.latLngs.map { LatLngDto(it.latitude, it.longitude) },
    )
}

/** The registry id of a step's maneuver icon. */
fun imageId(stepId: Int): String = "maneuver_$stepId"

/** The registry id of a step's lane icon. */
fun laneImageId(step: StepInfo): String = "lanes_${step.id}"

/** The step as Dart receives it, its icons given by the descriptors registered under their ids. */
fun StepInfo.toStepInfo(imageDescriptors: Map<String, ImageDescriptor?>): StepInfoMessage =
    StepInfoMessage(id.toLong(), imageDescriptors[imageId(id)], imageDescriptors[laneImageId(this)])
