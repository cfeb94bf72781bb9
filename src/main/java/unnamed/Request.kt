package unnamed

/** An image load that can be started and cleared. */
interface Request {
    fun begin()

    fun clear()

    fun isComplete(): Boolean

    fun isCleared(): Boolean
}
