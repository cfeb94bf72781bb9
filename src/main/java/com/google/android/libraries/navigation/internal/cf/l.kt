/*
 * Resolves a canned-message future by launching the polling task q on the a.f_2 scope with a fresh
 * timer. The future completes only inside q, either with the message it finds or with
 * DEADLINE_EXCEEDED once its attempts run out.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter

import java.time.Duration

import kotlinx.coroutines.launch

/**
 * Resolves a canned message by polling for it on the session's coroutine scope.
 */
internal class l(
    private val a: s,
    private val b: Duration?,
    private val c: com.google.android.libraries.navigation.internal.xp.d
) : CallbackToFutureAdapter.Resolver<com.google.android.libraries.navigation.internal.cc.a?> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>
    ): Any {
        val timer = a.e.c()
        val task = q(a, b, c, timer, completer)

        // The launched Job is returned as the adapter's tag.
        return a.f_2.launch {
            task.invoke()
        }
    }
}
