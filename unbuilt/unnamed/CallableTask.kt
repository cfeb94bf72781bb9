/*
 * Callable that runs one of two tasks chosen by kind. Kind 0 hands a context and an intent to the
 * messaging broadcast processor. Any other kind runs a pending call and stores its result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

class CallableTask(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> return FcmBroadcastProcessor.b(first as Context, second as Intent)
            else -> {
                // In this branch first must be the result holder and second the call; other types
                // throw ClassCastException.
                val classNameOf = first as ClassNameOf
                val pendingCall = second as PendingCall
                try {
                    classNameOf.result = pendingCall.call()
                } finally {
                    // The waiting side is released even when the call fails.
                    val countDownLatch = classNameOf.latch as CountDownLatch?
                    countDownLatch?.countDown()
                }
                // This branch always returns null; callers read the outcome from the holder's
                // result field.
                return null
            }
        }
    }
}
