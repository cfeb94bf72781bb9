/*
 * Runs one viewport transition as a single animator set. ViewportCameraAnimators builds a child
 * animator for each camera property the target sets, and the camera plugin registers the camera
 * animators among them. A listener then reports to the callback when the set ends. The handle
 * returned by run joins the set to the viewport owner string.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapController

/** Animates every camera property of the target state together over [duration]. */
class TimedTransition(private val delegateProvider: DelegateProvider, private val duration: DurationMillis) :
    Transition {
    private val animators = ViewportCameraAnimators(delegateProvider)
    /**
     * The plugin is created once per transition object and is reused by every run.
     */
    private val cameraPlugin = (delegateProvider.mapController as MapController).createCameraPlugin()

    override fun run(targetState: ViewportState, callback: TransitionDoneCallback): Cancelable {
        val set = animators.buildAnimatorSet(duration.value, targetState.cameraOptions)
        // Only children that are CameraAnimator instances are registered with the plugin. Any
        // other child would still play as part of the set.
        cameraPlugin.registerAnimators(*set.childAnimations.filterIsInstance<CameraAnimator<*>>().toTypedArray())
        set.addListener(object : AnimatorListenerAdapter() {
            // Each run gets a new listener, so this flag covers one run only.
            private var canceled = false

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // Android calls onAnimationEnd after onAnimationCancel as well, so a canceled run
                // reports false and a completed run reports true.
                callback.onDone(!canceled)
            }
        })
        // The listener is attached before start, so no end event can be missed.
        set.start()
        return HighLevelAnimatorSet("VIEWPORT_CAMERA_OWNER", set)
    }
}
