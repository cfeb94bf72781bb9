/*
 * Object pool whose acquire and release both hold the same lock object, so calls from different
 * threads run one at a time.
 */
package unnamed

class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {
    @JvmField
    val lock = Any()

    override fun release(instance: Any): Boolean {
        return synchronized(lock) {
            super.release(instance)
        }
    }

    override fun acquire(): Any? {
        return synchronized(lock) {
            super.acquire()
        }
    }
}
