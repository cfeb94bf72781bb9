package unnamed

/** The viewport's status: idle, at a state (ViewportStatus) or on the way to one. */
abstract class TransitionStatus

object IdleState : TransitionStatus() {
    override fun toString() = "IdleState"
}

data class Transitioning(val transition: Transition, val target: ViewportState) : TransitionStatus()

enum class TransitionReason { TRANSITION }

fun interface StateChangeListener {
    fun onViewportStateChanged(from: TransitionStatus, to: TransitionStatus, reason: TransitionReason)
}
