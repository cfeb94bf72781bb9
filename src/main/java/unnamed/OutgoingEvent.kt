package unnamed

/** An event handed to a transport. */
interface OutgoingEvent
