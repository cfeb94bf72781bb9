/*
 * Delivers a single reply to a Flutter MethodChannel.Result by posting it to the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ResultDispatcher(protected var result: MethodChannel.Result?) {
    var completed: Boolean = false

    fun sendResult(
        serializable: Serializable?,
    ) {
        // Later calls return at once. The result field is cleared before posting, so this object
        // holds no reference to the delivered Result.
        if (completed) return
        completed = true
        val result = result
        this.result = null
        mainHandler.post(DispatchRunnable(result, serializable, 23))
    }

    companion object {
        val mainHandler = Handler(Looper.getMainLooper())
        val executor: ExecutorService = Executors.newFixedThreadPool(8)
    }
}
