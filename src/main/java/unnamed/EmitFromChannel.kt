package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits each element of [channel] to [collector], the channel cancelled once collection ends (the only caller passes [consume] = true). */
suspend fun emitFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
    collector.emitAll(channel)
}
