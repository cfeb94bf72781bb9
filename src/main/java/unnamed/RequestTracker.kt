package unnamed

/** The image requests of one request manager, and those held back while it is paused. */
class RequestTracker {
    @JvmField val requests: MutableSet<Request> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    @JvmField val pendingRequests = HashSet<Request>()
    @JvmField var isPaused = false
}
