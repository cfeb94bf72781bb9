package unnamed

import java.lang.ref.WeakReference

/**
 * Keeps the binding to a remote Play service and the calls waiting for it; a BinderDeathHandler
 * fails those calls and drops the binding when the service dies.
 */
class RemoteServiceManager(@JvmField val serviceName: String, @JvmField val logger: TagLogger) {
    @JvmField val listenerRef = WeakReference<Any>(null)
    @JvmField val pendingCalls = ArrayList<PendingTask>()
    @JvmField val lock = Any()
    @JvmField var service: ServiceInterface? = null

    fun resetBinding() {
        service = null
    }
}
