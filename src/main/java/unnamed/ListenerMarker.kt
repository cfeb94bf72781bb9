package unnamed

/** Turns an event payload into the bytes that are stored and uploaded. */
fun interface ListenerMarker {
    fun apply(payload: Any?): Any?
}
