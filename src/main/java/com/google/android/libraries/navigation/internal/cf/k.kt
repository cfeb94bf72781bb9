/*
 * Resolves a synthesis future through two paths that race to complete it. Once a.h().a(b) has been
 * called, it starts the polling task r on the a.f_2 scope and registers the callback n with
 * a.g().f. Both paths share the completer and innerFlag. Whichever path sets the completer first
 * supplies the result, and r raises the flag so that n ignores late callbacks.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter

import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

/**
 * Starts a synthesis request and a polling coroutine that races the synthesizer's callback.
 */
internal class k(
    private val a: s,
    private val b: com.google.android.libraries.navigation.internal.xp.d,
    private val c: Duration?
) : CallbackToFutureAdapter.Resolver<com.google.android.libraries.navigation.internal.cc.a?> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>
    ): Any {
        a.h().a(b)
        val timer = a.e.c()
        val innerFlag = AtomicBoolean(false)

        // The job must be launched before n is built, because n cancels it when the callback wins
        // the race.
        val pollingTask = r(a, c, b, timer, completer, innerFlag)
        val timeoutJob = a.f_2.launch {
            pollingTask.invoke()
        }

        val callback = n(
            innerFlag,
            a,
            b,
            completer,
            timer,
            timeoutJob
        )
        a.g().f(
            b,
            callback,
            com.google.android.libraries.navigation.internal.vr.c.NOW,
            com.google.android.libraries.navigation.internal.xm.l.GUIDANCE
        )
        // Unit becomes the tag that CallbackToFutureAdapter uses only to describe the future.
        return Unit
    }
}
