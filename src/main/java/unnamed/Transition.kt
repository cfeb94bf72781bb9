package unnamed

import com.mapbox.common.Cancelable

/** Moves the camera to a viewport state and says when it is done. */
interface Transition {
    fun run(targetState: ViewportState, callback: TransitionDoneCallback): Cancelable
}

fun interface TransitionDoneCallback {
    fun onDone(success: Boolean)
}

fun interface TransitionCallback {
    fun finish(success: Boolean)
}

@JvmInline
value class DurationMillis(val value: Long)

object TransitionMetrics {
    @JvmField
    val transitions = java.util.concurrent.atomic.LongAdder()
}

/** The viewport's event bus; TransitionManager creates one and reads nothing from it. */
class ViewportEventBus
