package unnamed

import androidx.core.util.Pools

/**
 * A pool that keeps up to maxPoolSize released instances for reuse, handing out the most
 * recently released first: androidx core's SimplePool.
 */
typealias ObjectPool = Pools.SimplePool<Any>
