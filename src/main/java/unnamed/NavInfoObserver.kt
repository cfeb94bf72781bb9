/*
 * Turns each navigation update into a NavInfoMessage and sends it to Flutter over a Pigeon message
 * channel. Maneuver and lane bitmaps for every non-null step are either found in the host's image
 * registry or registered there. The resulting descriptors go into a per-update map keyed by image
 * id, and steps are converted using that map, so messages carry descriptors rather than pixels.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.google.android.libraries.navigation.NavInfo
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Observes and forwards navigation info to Flutter.
 *
 * Step bitmaps are registered in the image registry and only their descriptors are included.
 *
 * [hostApi] Provides the navigation session event API and the image registry.
 * [includeManeuverIcons] Whether to include maneuver icons in the nav info.
 * [includeLaneIcons] Whether to include lane icons in the nav info.
 *
 */
internal class NavInfoObserver(
    private val hostApi: NavigationHost,
    private val includeManeuverIcons: Boolean,
    private val includeLaneIcons: Boolean,
) : Observer<NavInfo> {
    /**
     * Runs on each observed NavInfo; the descriptor map is rebuilt every call, while the registry
     * keeps its state between calls.
     */
    override fun onChanged(navInfo: NavInfo) {
        // Process bitmaps for each step
        val imageDescriptors = mutableMapOf<String, ImageDescriptor?>()

        // All route steps (remaining + current)
        val allSteps = (navInfo.remainingSteps + navInfo.currentStep)

        // Cache images for all relevant steps
        allSteps.filterNotNull().forEach { routeStep ->
            if (includeManeuverIcons) {
                val imageId = imageId(routeStep.id)
                // A key that is already present, even with a null value, means this image id was
                // handled earlier in this update, so it is skipped.
                if (!imageDescriptors.containsKey(imageId)) {
                    val maneuverIcon: Bitmap? = routeStep.maneuverIcon
                    // Stays null when the step has no maneuver icon; that null is still stored so
                    // the id is not checked again.
                    var descriptor: ImageDescriptor? = null
                    if (maneuverIcon != null) {
                        // Reuse an already registered image if there is one
                        descriptor = hostApi.imageRegistry.findRegisteredImage(imageId)?.toImageDescriptor()
                        if (descriptor == null) {
                            // Density comes from the system display metrics and the sizes are the
                            // bitmap's pixel dimensions; for example, a 96 by 64 icon at density
                            // 2.0 yields density 2.0, width 96.0 and height 64.0.
                            val density = Resources.getSystem().displayMetrics.density.toDouble()
                            val width = maneuverIcon.width.toDouble()
                            val height = maneuverIcon.height.toDouble()
                            hostApi.imageRegistry.registerImage(
                                imageId,
                                maneuverIcon,
                                density,
                                width,
                                height,
                                ImageKind.MANEUVER
                            )
                            descriptor = ImageDescriptor(imageId, density, width, height, ImageKind.MANEUVER)
                        }
                    }
                    imageDescriptors[imageId] = descriptor
                }
            }
            if (includeLaneIcons) {
                val lanes = routeStep.lanes
                // A lane image is only considered when the step has at least one lane; a null or
                // empty lane list leaves no entry, even if a lane icon exists.
                if (!lanes.isNullOrEmpty()) {
                    val laneImageId = laneImageId(routeStep)
                    if (!imageDescriptors.containsKey(laneImageId)) {
                        val laneIcon: Bitmap? = routeStep.laneIcon
                        var descriptor: ImageDescriptor? = null
                        if (laneIcon != null) {
                            // Reuse an already registered image if there is one
                            descriptor = hostApi.imageRegistry.findRegisteredImage(laneImageId)?.toImageDescriptor()
                            if (descriptor == null) {
                                val density = Resources.getSystem().displayMetrics.density.toDouble()
                                val width = laneIcon.width.toDouble()
                                val height = laneIcon.height.toDouble()
                                hostApi.imageRegistry.registerImage(
                                    laneImageId,
                                    laneIcon,
                                    density,
                                    width,
                                    height,
                                    ImageKind.LANES
                                )
                                descriptor = ImageDescriptor(laneImageId, density, width, height, ImageKind.LANES)
                            }
                        }
                        imageDescriptors[laneImageId] = descriptor
                    }
                }
            }
        }

        // Compose NavigationInfo
        val navigationInfo = NavInfoMessage(
            when (navInfo.status) {
                // The numeric status is mapped to RoutingStatus; any value outside 0 to 3 also
                // becomes UNKNOWN.
                0 -> RoutingStatus.UNKNOWN
                1 -> RoutingStatus.ENROUTE
                2 -> RoutingStatus.REROUTING
                3 -> RoutingStatus.STOPPED
                else -> RoutingStatus.UNKNOWN
            },
            navInfo.currentStep?.toStepInfo(imageDescriptors),
            navInfo.remainingSteps.map { it.toStepInfo(imageDescriptors) },
            navInfo.isOffRoute,
            navInfo.currentStepTimeMeters?.toLong(),
            navInfo.currentStepTimeSeconds?.toLong(),
            navInfo.nextStepNavTimeMeters?.toLong(),
            navInfo.nextStepNavTimeSeconds?.toLong(),
            navInfo.delaySeconds?.toLong(),
            navInfo.remainingSeconds?.toLong(),
        )

        // Send the nav info over the Pigeon event channel
        val eventApi = hostApi.navigationSessionEventApi
        // The reply below is turned into a success or failure Result and passed here, where it is
        // ignored.
        val callback: (Result<Unit>) -> Unit = { }
        val messageChannelSuffix = ""
        val channelName =
            "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onNavInfo$messageChannelSuffix"
        val codec = NavigationSessionEventApi.codec
        // A new channel is created for each update with the event API's messenger and codec, and
        // the message is the navigation info wrapped in a one-element list.
        BasicMessageChannel<Any?>(eventApi.binaryMessenger, channelName, codec)
            .send(listOf(navigationInfo)) { reply ->
                if (reply is List<*>) {
                    // A reply list with two or more entries is an error made of a code, a message
                    // and optional details; a list of zero or one entries counts as success.
                    if (reply.size > 1) {
                        callback(
                            Result.failure(
                                FlutterError(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)
                            )
                        )
                    } else {
                        callback(Result.success(Unit))
                    }
                } else {
                    // Any non-list reply, such as null, is reported as a connection error for this
                    // channel.
                    callback(Result.failure(createConnectionError(channelName)))
                }
            }
    }
}
