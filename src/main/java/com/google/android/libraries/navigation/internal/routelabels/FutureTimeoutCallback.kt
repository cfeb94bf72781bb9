/*
 * Logs when a watched future times out. Success is ignored, and a failure is logged only when it
 * is a TimeoutException, with the stored exception's stack trace appended.
 */
package com.google.android.libraries.navigation.internal.routelabels

import com.google.android.libraries.navigation.internal.concurrent.FutureCallback
import com.google.android.libraries.navigation.internal.logging.InjectedLogger
import com.google.android.libraries.navigation.internal.logging.LogApi
import java.util.concurrent.TimeoutException

class FutureTimeoutCallback(private val cause: Exception) : FutureCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // No-op
    }

    /**
     * Any other Throwable falls through the when and is dropped without logging.
     */
    override fun onFailure(t: Throwable) {
        when (t) {
            is TimeoutException ->
                (InjectedLogger.sharedLogger.atLogSite(156) as LogApi).log(
                    "Future timed out.\n" + cause.stackTraceToString(),
                )
        }
    }
}
