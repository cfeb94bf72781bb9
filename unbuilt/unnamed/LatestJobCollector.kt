package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlin.jvm.internal.Ref

// Ensure only one collection of [block] is active. If a new value arrives, then cancel the current
// collection in progress (if any) before it starts.
class LatestJobCollector<T>(
    val currentJob: Ref.ObjectRef<CancellableJob?>,
    val scope: CoroutineScope,
    val block: suspend (value: T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Joining after cancel lets the old block finish unwinding before the new one launches.
        currentJob.element?.run {
            cancel(AnchoredDragFinishedSignal())
            join()
        }
        // Stored so the next emit can cancel it.
        currentJob.element = scope.launch(block = { block(value) })
    }
}
