package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Recycles resources on the main thread, posting the recycle when one is asked for while another
 * is still being recycled (a resource that holds another must not recycle it in the same pass).
 */
class ResourceRecycler {
    private var isRecycling = false
    private val handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun recycle(resource: CachedResource, forceNextFrame: Boolean) {
        if (isRecycling || forceNextFrame) {
            handler.post { recycle(resource, false) }
        } else {
            isRecycling = true
            resource.recycle()
            isRecycling = false
        }
    }
}
