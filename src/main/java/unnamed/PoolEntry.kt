package unnamed

/** A reusable GIF header parser: the data it reads and the header it fills. */
class PoolEntry {
    @JvmField var data: Any? = null
    @JvmField var state: Any? = null
}
