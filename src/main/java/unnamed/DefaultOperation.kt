package unnamed

/** The operation a handler is registered with when its caller names none; one shared instance. */
object DefaultOperation
