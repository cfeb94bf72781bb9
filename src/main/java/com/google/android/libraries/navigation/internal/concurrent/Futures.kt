package com.google.android.libraries.navigation.internal.concurrent

import java.time.Duration
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** The navigation code's names for Guava's future types. */
typealias ListenableFuture<V> = com.google.common.util.concurrent.ListenableFuture<V>
typealias ListeningScheduledExecutorService = com.google.common.util.concurrent.ListeningScheduledExecutorService
typealias FutureCallback<V> = com.google.common.util.concurrent.FutureCallback<V>

/** Future helpers, on Guava's Futures. */
object Futures {
    /** Fails with TimeoutException when future is not done within timeout; cancels future then. */
    @JvmStatic
    fun <V> withTimeout(
        future: ListenableFuture<V>,
        timeout: Duration,
        scheduler: ScheduledExecutorService,
    ): ListenableFuture<V> =
        com.google.common.util.concurrent.Futures.withTimeout(future, timeout.toNanos(), TimeUnit.NANOSECONDS, scheduler)

    /** A future with future's result that, when cancelled, leaves future running. */
    @JvmStatic
    fun <V> nonCancellationPropagating(future: ListenableFuture<V>): ListenableFuture<V> =
        com.google.common.util.concurrent.Futures.nonCancellationPropagating(future)
}
