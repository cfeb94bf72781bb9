package unnamed

/**
 * Completion handlers of jobs; kind selects the owner. Kind 7: a MessageQueue's scope ended, so
 * the queue's owner hears it, the channel closes, and each message left in it goes to the
 * undelivered-element handler.
 */
class IndexedCompletionHandler(
    val kind: Int,
    val callback: Any,
    val owner: Any,
    val handler: Any,
) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (callback as CompletionCallback).invoke(cause)
        val channel = (owner as MessageQueue).channel
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() ?: break
            (handler as (Any?, Throwable?) -> Unit).invoke(message, cause)
        }
    }
}
