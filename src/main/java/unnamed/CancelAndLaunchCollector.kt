/*
 * Turns each emitted value into a fresh coroutine in scope. The job stored in jobHolder is first
 * cancelled with ChildCancelledException and awaited, and then a ScopeBlock built from action,
 * collector and the value is launched and stored back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class CancelAndLaunchCollector(
    val jobHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val action: AsyncBlock,
    val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val current = jobHolder.element
        current?.cancel(ChildCancelledException())
        // Joining before launching means the cancelled job has fully finished before the next one
        // starts, and emit suspends until it has.
        current?.join()
        jobHolder.element = scope.launch(block = ScopeBlock(action, collector, value, null))
    }
}
