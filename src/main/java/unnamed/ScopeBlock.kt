package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The body of the job launched for one value: runs [action] on [value] with [collector] as receiver. */
class ScopeBlock(
    private val action: AsyncBlock,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(collector, value)
    }
}
