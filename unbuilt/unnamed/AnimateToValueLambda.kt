/*
 * Brings animatable to target: it returns early if already there, skips animating when animate is
 * false, and otherwise picks a spec from the previous interaction or from the config state that
 * the current value matches.
 */
package unnamed

private suspend fun HD.animateToValueLambda(
  animatable: Zc,
  target: Float,
  animate: Boolean,
  config: Breakpoints,
  interaction: CoroutineInteraction?
) {
  if (animatable.e.value == DpLength(target)) return
  if (!animate) {
    animatable.e(DpLength(target))
    return
  }
  val currentValue = animatable.e.value
  // A value matching none of the three config states gives null, so without a previous interaction
  // no spec is chosen and the final else branch runs.
  val newInteraction: CoroutineInteraction? = when (currentValue) {
    config.HOVERED -> iU0(0L)
    config.PRESSED -> T90()
    config.DRAGGED -> t00()
    else -> null
  }

  // A known previous interaction picks the exit spec; otherwise the spec follows the interaction the current value belongs to
  val spec: pp1? = if (interaction != null) {
    when (interaction) {
      is iU0, is BO, is T90, is t00 -> AnimationSpecs.exit
      else -> null
    }
  } else if (newInteraction != null) {
    when (newInteraction) {
      is T90 -> AnimationSpecs.pressed
      is t00 -> AnimationSpecs.enter
      is iU0, is BO -> AnimationSpecs.enter
      else -> null
    }
  } else null

  if (spec != null) animatable.c(DpLength(target), spec)
  else animatable.e(DpLength(target))
}
