package unnamed

import kotlinx.coroutines.channels.Channel

/** Where the collectors of a combine report: each value with the index of its flow, then the end. */
class ResultChannel<T>(@JvmField val updates: Channel<IndexedValue<T>>) {
    fun finish(cause: Throwable?) {
        updates.close(cause)
    }
}
