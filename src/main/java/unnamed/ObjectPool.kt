package unnamed

/**
 * A pool that keeps up to maxPoolSize released instances for reuse, handing out the most
 * recently released first.
 */
open class ObjectPool(maxPoolSize: Int) {
    private val pool: Array<Any?>
    private var poolSize = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    /** Returns a pooled instance, or null when the pool is empty. */
    open fun acquire(): Any? {
        if (poolSize == 0) return null
        poolSize--
        val instance = pool[poolSize]
        pool[poolSize] = null
        return instance
    }

    /** Keeps instance for reuse; false when the pool is full. Releasing a pooled instance again throws. */
    open fun release(instance: Any): Boolean {
        for (i in 0 until poolSize) {
            check(pool[i] !== instance) { "Already in the pool!" }
        }
        if (poolSize == pool.size) return false
        pool[poolSize++] = instance
        return true
    }
}
