/*
 * Serves as a two-argument composable body that either skips its group or renders host content.
 * When not skipping, it first attaches an EffectLambda built from the state holder, host scope and
 * actions, then wraps the content slot in a composable lambda and hands it to HostContent.render
 * with the theme style.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentSlotLambda(
    @JvmField val hostScope: NavState,
    @JvmField val themeStyle: ThemeStyle,
    @JvmField val stateHolder: StateHolder,
    @JvmField val actions: Actions,
    @JvmField val contentSlot: ContentSlot
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as ComposeContext
        // Nothing changed and the composer may skip this group
        if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).skipping) {
            (composer as ComposeContextImpl).skipToGroupEnd()
        } else {
            KeyedEffects.attach(
                hostScope,
                EffectLambda(
                    3,
                    stateHolder,
                    hostScope,
                    actions
                ),
                composer
            )
            val content = ComposableLambdas.composableLambda(
                -497631156, composer, ContentLambda(contentSlot, hostScope, 3)
            )
            HostContent.render(
                hostScope, themeStyle,
                content, composer, 456
            )
        }
        // Both branches return Unit as the function-type result.
        return Unit
    }
}
