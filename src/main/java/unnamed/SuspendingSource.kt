package unnamed

/** A source whose pending items are handed on by a suspending [drain]. */
interface SuspendingSource {
    suspend fun drain()
}
