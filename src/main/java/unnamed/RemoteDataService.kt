/*
 * Declares suspending calls to a remote data service, along with plain getters for its config and
 * session.
 */
package unnamed

import android.os.RemoteException
import kotlin.reflect.KClass

/**
 * Suspending access to a remote data service.
 */
interface RemoteDataService {
    /**
     * Only this method declares RemoteException for Java callers.
     */
    @Throws(RemoteException::class)
    suspend fun fetchData(type: KClass<*>, id: String): Any?

    suspend fun insertAll(items: List<*>): Any?

    suspend fun fetchMatching(type: KClass<*>, filter: RecordFilter): Any?

    fun getConfig(): ServiceConfig

    suspend fun retrieveData(type: KClass<*>, ids: List<*>, otherIds: List<*>): Any?

    suspend fun runQuery(query: ServiceQuery): Any?

    suspend fun dispatchEvent(event: ServiceEvent): Any?

    fun getSession(): ServiceSession

    suspend fun submitRequest(request: ServiceRequest): Any?
}
