/*
 * Wraps a ViewportState as a TransitionStatus. Two statuses are equal only when they hold the very
 * same state object, and the hash is taken from that state.
 */
package unnamed

import java.util.Objects

class ViewportStatus(@JvmField val state: ViewportState) : TransitionStatus() {
    override fun toString(): String {
        return "ViewportStatus#State(state=$state)"
    }

    override fun equals(other: Any?): Boolean {
        // Uses reference identity rather than equals(), so two states that are equal but distinct
        // objects give unequal statuses.
        return other is ViewportStatus && other.state === state
    }

    override fun hashCode(): Int {
        return Objects.hash(state)
    }
}
