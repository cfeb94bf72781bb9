package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits each element of [channel] to [collector]; with [consume] the channel is cancelled once collection ends. */
suspend fun emitFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
    if (consume) collector.emitAll(channel) else for (element in channel) collector.emit(element)
}
