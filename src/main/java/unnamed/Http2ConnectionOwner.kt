package unnamed

/** An HTTP/2 connection: its frame writer and the pushed streams it has not answered yet. */
class Http2ConnectionOwner(@JvmField val writer: Http2FrameWriter) {
    @JvmField val pendingPushStreams: MutableSet<Int> = LinkedHashSet()
}
