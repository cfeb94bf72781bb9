/*
 * Decides whether a new camera state still matches the previous viewport state's target, keeping
 * that state if it does and returning idle if not.
 */
package unnamed

import com.mapbox.maps.CameraState
import kotlin.math.abs

object IdleStateFactory {
    /** At [previousState] when the camera stands where that state puts it, else idle. */
    fun build(newCameraState: CameraState, previousState: ViewportState): TransitionStatus {
        val options = previousState.cameraOptions
        val center = options.center
        // An option left null matches any camera value. Padding has to be equal exactly, not just
        // close.
        val reached = (center == null || near(center.longitude(), newCameraState.center.longitude()) &&
            near(center.latitude(), newCameraState.center.latitude())) &&
            near(options.zoom, newCameraState.zoom) && near(options.pitch, newCameraState.pitch) &&
            (options.bearing == null || near(0.0, newCameraState.bearing.lerpAngle(options.bearing!!) - newCameraState.bearing)) &&
            (options.padding == null || options.padding == newCameraState.padding)
        return if (reached) ViewportStatus(previousState) else IdleState
    }

    /**
     * Values count as reached within 1e-6, so tiny floating-point drift does not force idle.
     */
    private fun near(wanted: Double?, actual: Double) = wanted == null || abs(wanted - actual) < 1e-6
}
