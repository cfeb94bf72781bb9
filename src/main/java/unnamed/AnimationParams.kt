package unnamed

import android.view.animation.Interpolator

/** Timing of a camera animator; [type] tells the camera property, 0 bearing to 4 zoom. */
data class AnimationParams(val delay: Long, val duration: Long, val interpolator: Interpolator, val type: Int)
