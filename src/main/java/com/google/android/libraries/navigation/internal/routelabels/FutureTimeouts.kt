/*
 * Watches a future for a timeout without touching its result. attachTimeoutCallback wraps the
 * future with Futures.nonCancellationPropagating and applies Futures.withTimeout on
 * lightweightExecutor. It then registers a FutureTimeoutCallback on the same executor, so a
 * timeout ends as one log line carrying the exception's stack trace.
 */
package com.google.android.libraries.navigation.internal.routelabels

import com.google.android.libraries.navigation.internal.async.Callbacks
import com.google.android.libraries.navigation.internal.concurrent.Futures
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutorService
import com.google.android.libraries.navigation.internal.logging.InjectedLogger
import java.time.Duration

object FutureTimeouts {
    const val DEFAULT_VALUE = 0
    private val logger =
        InjectedLogger.forInjectedClassName("com.google.android.libraries.navigation.internal.cr.x")

    @JvmStatic
    fun attachTimeoutCallback(
        future: ListenableFuture<*>,
        exception: Exception,
        timeoutDuration: Duration,
        lightweightExecutor: ListeningScheduledExecutorService,
    ) {
        // The exception is never thrown; it is kept only for its stack trace, which records where
        // it was created.
        Callbacks.addCallback(
            Futures.withTimeout(
                Futures.nonCancellationPropagating(future),
                timeoutDuration,
                lightweightExecutor,
            ),
            FutureTimeoutCallback(exception),
            lightweightExecutor,
        )
    }
}
