/*
 * Captures the arguments of an animated content call so that it can be invoked again with a new
 * composer. Each invocation forwards the same captured values.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class AnimationContentLambda(
    @JvmField val targetState: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val transitionSpec: Function1<*, *>,
    @JvmField val contentAlignment: ContentStyle,
    @JvmField val label: String,
    @JvmField val contentKey: Function1<*, *>,
    @JvmField val content: Function4<*, *, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val default: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as ComposeContext
        (p2 as Number).toInt()
        // Bit 0 is forced on in the changed flags before they are updated, so a stored value of 6
        // goes in as 7.
        val updatedChanged = ComposeUtils.updateChangedFlags(changed or 1)
        // The default bitmask is passed through unchanged.
        androidx.compose.animation.a.b(
            targetState,
            modifier,
            transitionSpec,
            contentAlignment,
            label,
            contentKey,
            content,
            composer,
            updatedChanged,
            default
        )
        return Unit
    }
}
