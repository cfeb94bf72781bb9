package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

object KeyErrors {
    /** Whether the context's job is still active; a context without a job counts as active. */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}
