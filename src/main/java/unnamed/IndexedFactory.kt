package unnamed

/**
 * One instance per thread, created on first use; kind 6 makes a [FocusFinder].
 */
class IndexedFactory(private val kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = when (kind) {
        6 -> FocusFinder()
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }
}
