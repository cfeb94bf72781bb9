/*
 * Bound function that maps a transform matrix to screen space using the node's current
 * coordinates.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class LocalToScreenFunction(@JvmField val node: TextInputNode) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "localToScreen",
    "startInput\$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter\$LegacyPlatformTextInputNode;[F)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val matrix = (p1 as TransformMatrix).matrix
        // The coordinates are read from the node on every call, so the latest layout state is
        // used.
        var value = node.coordinatesState.value as NodeCoordinates?
        if (value != null) {
            // When the coordinates are absent or detached, localToScreen is skipped and Unit is
            // still returned.
            if (!value.isAttached()) {
                value = null
            }
            if (value != null) {
                value.localToScreen(matrix)
            }
        }
        return Unit
    }
}
