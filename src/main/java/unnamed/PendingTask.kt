package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/** A call waiting for the remote service; its task fails when the service is lost. */
open class PendingTask(@JvmField val taskSource: TaskCompletionSource<*>?) {
    fun fail(e: Exception) {
        taskSource?.trySetException(e)
    }
}
