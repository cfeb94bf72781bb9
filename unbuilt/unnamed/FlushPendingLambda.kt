/*
 * Builds a suspend block that sends a pending message, wrapped, on the owner's coroutine scope if
 * a send channel exists, then clears it.
 */
package unnamed

fun flushPending(owner: BaseKeyHandler): suspend TaskScope.() -> Unit = {
    val pendingMessage = owner.pendingMessage
    if (pendingMessage != null) {
        val wrapper = PendingMessageWrapper(pendingMessage)
        val sendChannel = owner.sendChannel
        if (sendChannel != null) {
            owner.coroutineScope().launch {
                sendPendingMessage(sendChannel, wrapper)
            }
        }
        // Cleared whether or not a send was launched.
        owner.pendingMessage = null
    }
}
