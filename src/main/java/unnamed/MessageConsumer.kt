package unnamed

/** Handles one message of a MessageQueue. */
interface MessageConsumer
