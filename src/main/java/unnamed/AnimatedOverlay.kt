/*
 * One ValueAnimator per overlay, made at construction, is reused for every animation; its update
 * listener forwards each frame's fraction and evaluated value to the subclass.
 */
package unnamed

import android.animation.TypeEvaluator
import android.animation.ValueAnimator

/**
 * Animates one value of the location puck between targets and hands each frame to
 * [onAnimationUpdate].
 */
abstract class AnimatedOverlay(private val evaluator: TypeEvaluator<*>) {
    @JvmField
    var visible = true
    @JvmField
    var shape: OverlayShape? = null

    @JvmField
    val animator: ValueAnimator = ValueAnimator().apply {
        addUpdateListener { onAnimationUpdate(it.animatedFraction, it.animatedValue) }
    }

    fun animate(vararg targets: Any, duration: Long) {
        // Cancelling first stops the previous run before its targets are replaced.
        animator.cancel()
        animator.setObjectValues(*targets)
        animator.setEvaluator(evaluator)
        animator.duration = duration
        animator.start()
    }

    abstract fun onAnimationUpdate(fraction: Float, value: Any?)
}
