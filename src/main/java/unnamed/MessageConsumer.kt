package unnamed

/** Handles one message of a MessageQueue. */
interface MessageConsumer {
    suspend fun consume(message: Any?)
}
