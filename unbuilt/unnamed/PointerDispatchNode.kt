/*
 * Reacts to pointer events from subclass-tracked pointers in the Main pass. Type 4 marks the node
 * pending and, if it has no descendants, dispatches to a target picked from pending ancestors.
 * Type 5, detach and reset clear pending and hand dispatch to the first PointerDispatchNode
 * ancestor, or dispatch null.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

abstract class PointerDispatchNode(
    defaultTarget: TargetNode?,
    bounds: Bounds?,
) : Modifier.Node(), PointerInputNode, LayoutAware, DensityAware {
    var bounds = bounds
    var pending = false
    var defaultTarget = defaultTarget

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (pass != PointerEventPass.Main) return
        if (pointerEvent.changes.any { isTrackedPointer(it.id) }) {
            when (pointerEvent.eventType) {
                4 -> {
                    pending = true
                    dispatchPending()
                }
                5 -> finishPending()
            }
        }
    }

    abstract fun isTrackedPointer(id: Int): Boolean

    fun dispatchToParent() {
        val parentNode = Ref.ObjectRef<PointerDispatchNode?>()
        visitAncestors {
            // The traversal continues past matches, so the last pending ancestor visited
            // overwrites earlier ones.
            if (it is PointerDispatchNode && it.pending) parentNode.element = it
            true
        }
        // Without a pending ancestor, this node's own defaultTarget is used.
        dispatchTo(parentNode.element?.defaultTarget ?: defaultTarget)
    }

    abstract fun dispatchTo(target: DispatchTarget?)

    fun dispatchPending() {
        var noDescendant = true
        // Any visited descendant cancels dispatch.
        visitDescendants { noDescendant = false }
        if (noDescendant) {
            dispatchToParent()
        }
    }

    fun finishPending() {
        // Makes repeated calls from detach and reset harmless.
        if (!pending) return
        pending = false
        // When detached, pending is cleared but nothing is dispatched.
        if (isAttached) {
            var parentNode: PointerDispatchNode? = null
            // Keeps only the first ancestor visited, pending or not.
            visitAncestors { if (parentNode == null && it is PointerDispatchNode) parentNode = it }
            val parent = parentNode
            if (parent != null) {
                parent.dispatchToParent()
            } else {
                dispatchTo(null)
            }
        }
    }

    override fun onDetach() {
        finishPending()
    }

    override fun onReset() {
        finishPending()
    }

    override fun packedBounds(): Long {
        return this.bounds?.run {
            val density = requireHostNode(this@PointerDispatchNode).density
            // Each edge is rounded to pixels separately; null bounds yield PackedInsets.Zero.
            packInsets(density.roundToPx(left), density.roundToPx(top), density.roundToPx(right), density.roundToPx(bottom))
        } ?: PackedInsets.Zero
    }
}
