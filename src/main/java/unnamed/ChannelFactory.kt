package unnamed

import kotlinx.coroutines.channels.Channel

/** Makes message channels. */
object ChannelFactory {
    /**
     * A channel of the given capacity (Int.MAX_VALUE is unlimited) that suspends senders when
     * full; defaults is the bit mask of the settings the caller left at their defaults.
     */
    fun create(capacity: Int, defaults: Int, onUndeliveredElement: ((Any?) -> Unit)?): MessageChannel =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement)
}
