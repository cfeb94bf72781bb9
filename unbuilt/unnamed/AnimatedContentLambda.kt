/*
 * Runs the composable body for one target state inside animated content. The changed bitmask in p3
 * is first updated with whether the scope argument changed, and the body is skipped when the
 * composer says nothing needs to run. Otherwise it remembers an effect keyed on the list, the
 * target and the content map, runs it against the scope, and records the scope's transition under
 * the target. Finally it invokes the content with a remembered ContentHolder.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AnimatedContentLambda(
    @JvmField val state: SnapshotStateList,
    @JvmField val targetState: Any?,
    @JvmField val contentMap: ScopeHolder,
    @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>
) :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as DistanceModifier
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Record whether the scope argument changed since the last composition
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) {
                (composer as ComposerImpl).changed(scope)
            } else {
                (composer as ComposerImpl).changedInstance(scope)
            }
            changed = changed or (if (scopeChanged) 4 else 2)
        }
        // The mask 0x13 is 19. With changed = 16 and the scope unchanged, changed becomes 18 and
        // 18 & 19 is 18, so shouldRun is false. With changed = 0 and the scope unchanged, 2 & 19
        // is 2, so the body runs.
        val shouldRun = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(skipFlag, shouldRun)) {
            val invalid = impl.changed(state) or impl.changedInstance(targetState) or impl.changedInstance(contentMap)
            var effect = impl.rememberedValue()
            val empty = ComposerMarkers.empty
            // The effect is rebuilt when any key changed or nothing was remembered yet, so an
            // unchanged composition reuses it.
            if (invalid || effect === empty) {
                effect = DisposableEffectProvider(1, state, targetState, contentMap)
                impl.updateRememberedValue(effect)
            }
            RiveUiHelper(scope, effect as Function1<Any?, Any?>, impl)
            // Each composition of a target overwrites that target's entry in stateMap with the
            // current transition.
            contentMap.stateMap.put(targetState, (scope as AnimatedVisibilityScopeImpl).transition)
            var holder = impl.rememberedValue()
            if (holder === empty) {
                holder = ContentHolder()
                impl.updateRememberedValue(holder)
            }
            content.invoke(holder as ContentHolder, targetState, impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
