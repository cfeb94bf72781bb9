/*
 * Adapts AnimationHelper.evaluate to a two-argument function: the first argument must be an
 * AnimationState2 and the second any Number, turned into a Float; kind 0 passes true and every
 * other kind passes false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnimationSelectLambda(
    val steps: Array<AnimationStep>,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> AnimationHelper.evaluate(
                p1 as AnimationState2,
                true,
                steps,
                (p2 as Number).toFloat()
            )
            else -> AnimationHelper.evaluate(
                p1 as AnimationState2,
                false,
                steps,
                (p2 as Number).toFloat()
            )
        }
}
