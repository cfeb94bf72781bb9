/*
 * Interpolates doubles linearly; fraction 0.25 from 10 to 20 gives 12.5.
 */
package unnamed

import android.animation.TypeEvaluator

object AnimationEvaluators {
    @JvmField
    val doubleEvaluator = TypeEvaluator<Double> { fraction, start, end -> start + fraction * (end - start) }
}
