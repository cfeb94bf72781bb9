package unnamed

/** A named unit of work of a connection; cancel() runs it and answers the delay before it reruns, or -1. */
abstract class QueueTask(@JvmField val name: String, @JvmField val cancelable: Boolean) {
    abstract fun cancel(): Long
}
