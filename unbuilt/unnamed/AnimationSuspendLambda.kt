/*
 * Animates a float from 0 to the decayer's value at start, passing velocityRef, the decayer and
 * this holder to SwitchFunction2 mode 5.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun DecayHolder.runDecayAnimation(source: FloatDecayer, start: Long, velocityRef: Ref.FloatRef) {
    val target = source.valueAt(start)
    AnimationRunner.animateFloat(
        0f,
        target,
        0f,
        HealthConnectMapper.animationSpec(0f, null, 7),
        SwitchFunction2(5, velocityRef, source, this)
    )
}
