package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * A flow that produces its values in a coroutine of its own, into a channel with the given
 * context, capacity and overflow policy, and emits them to each collector from that channel.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class FlowChannelBase(context: CoroutineContext, capacity: Int, overflow: BufferOverflow) :
    ChannelFlow<Any?>(context, capacity, overflow), StateProvider {

    /** The same flow with another context, capacity and overflow policy. */
    abstract fun copy(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): FlowChannelBase

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<Any?> =
        copy(context, capacity, onBufferOverflow)

    override fun stateFor(scope: CoroutineScope): ReceiveChannel<Any?> = produceImpl(scope)

    override suspend fun collect(collector: FlowCollector<Any?>) = coroutineScope {
        StateMapLambda(collector, this@FlowChannelBase)(this)
    }
}
