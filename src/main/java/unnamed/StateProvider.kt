package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Starts, in [scope], the producer of a flow's values and gives the channel they arrive on. */
interface StateProvider {
    fun stateFor(scope: CoroutineScope): ReceiveChannel<Any?>
}
