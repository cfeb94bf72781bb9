package unnamed

/** The files' name for a kotlinx.coroutines channel of messages. */
typealias MessageChannel = kotlinx.coroutines.channels.Channel<Any?>
