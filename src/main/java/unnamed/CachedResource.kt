package unnamed

/** A decoded image held in memory: its size in bytes, and the release of what it holds. */
interface CachedResource {
    fun getSize(): Int

    fun recycle()
}
