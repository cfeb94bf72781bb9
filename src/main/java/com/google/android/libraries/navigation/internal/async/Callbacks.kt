/*
 * Kotlin object that gives Java callers Guava's Futures.addCallback as a static call.
 */
package com.google.android.libraries.navigation.internal.async

import com.google.android.libraries.navigation.internal.concurrent.FutureCallback
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Runs a callback on executor once a future completes. */
object Callbacks {
    @JvmStatic
    fun <V> addCallback(future: ListenableFuture<V>, callback: FutureCallback<in V>, executor: Executor) {
        // Guava calls onSuccess or onFailure on executor once the future completes, or at once if
        // it already has.
        com.google.common.util.concurrent.Futures.addCallback(future, callback, executor)
    }
}
