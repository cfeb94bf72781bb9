package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Finds the adapter of a type: the first factory that makes one wins and is cached. While a
 * type's adapter is being made, a lookup of the same type gets a DelegatingAdapter for it.
 */
class AdapterFactory(private val factories: List<(AdapterFactory, TypeToken) -> JsonAdapter?>) {
    private val cache = ConcurrentHashMap<TypeToken, JsonAdapter>()
    private val pending = ThreadLocal.withInitial { HashMap<TypeToken, DelegatingAdapter>() }

    fun getAdapter(type: TypeToken): JsonAdapter {
        cache[type]?.let { return it }
        val inProgress = pending.get()
        inProgress[type]?.let { return it }
        val future = DelegatingAdapter()
        inProgress[type] = future
        try {
            for (factory in factories) {
                val adapter = factory(this, type) ?: continue
                future.delegate = adapter
                cache[type] = adapter
                return adapter
            }
            throw IllegalArgumentException("No adapter for " + type.type)
        } finally {
            inProgress.remove(type)
        }
    }
}
