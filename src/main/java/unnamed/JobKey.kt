package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** The key of a coroutine context's Job. */
object JobKey {
    @JvmField
    val INSTANCE: CoroutineContext.Key<Job> = Job.Key
}
