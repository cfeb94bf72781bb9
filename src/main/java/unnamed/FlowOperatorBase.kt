package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector

/** A channel flow that produces its values by collecting the upstream [flow]. */
@OptIn(InternalCoroutinesApi::class)
abstract class FlowOperatorBase(
    capacity: Int,
    overflow: BufferOverflow,
    @JvmField val flow: Flow<Any?>,
    context: CoroutineContext,
) : FlowChannelBase(context, capacity, overflow) {
    abstract fun getFlow(): Flow<Any?>

    /** Collects the upstream into [collector]. */
    abstract suspend fun flowCollect(collector: FlowCollector<Any?>)

    override suspend fun collectTo(scope: ProducerScope<Any?>) = flowCollect(SendingCollector(scope))
}
