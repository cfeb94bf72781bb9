package unnamed

/**
 * A cache bounded by the total size of its items: adding past maxSize evicts the least recently
 * used items first, and each evicted item is handed to trackPause.
 */
open class SizedLruCache(@JvmField val maxSize: Long) {
    private val cache = LinkedHashMap<Any, Any?>(100, 0.75f, true)

    @JvmField var currentSize = 0L

    open fun sizeOf(item: Any?): Int = 1

    open fun trackPause(key: Any, item: Any?) {}

    @Synchronized
    fun get(key: Any): Any? = cache[key]

    /** An item as large as the cache is not kept; it is handed back as evicted at once. */
    @Synchronized
    fun put(key: Any, item: Any?): Any? {
        val size = sizeOf(item)
        if (size >= maxSize) {
            trackPause(key, item)
            return null
        }
        currentSize += size
        val had = cache.containsKey(key)
        val old = cache.put(key, item)
        if (had) {
            currentSize -= sizeOf(old)
            if (old !== item) trackPause(key, old)
        }
        trimToSize(maxSize)
        return old
    }

    @Synchronized
    fun trimToSize(size: Long) {
        val entries = cache.entries.iterator()
        while (currentSize > size && entries.hasNext()) {
            val last = entries.next()
            entries.remove()
            currentSize -= sizeOf(last.value)
            trackPause(last.key, last.value)
        }
    }
}
