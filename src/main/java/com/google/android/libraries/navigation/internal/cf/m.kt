/*
 * Hands a message and alert c to a.b_2.b for GUIDANCE playback, with a p listener that completes
 * the future. The session state goes to 1 here, and p later moves it to 2 when playback starts and
 * to a value from 3 to 8 when it ends.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Starts or queues a message for playback and reports its progress through a [p].
 */
internal class m(
    private val a: s,
    private val b: com.google.android.libraries.navigation.internal.xp.d,
    private val c: com.google.android.libraries.navigation.internal.xm.c
) : CallbackToFutureAdapter.Resolver<com.google.android.libraries.navigation.internal.cc.a?> {
    override fun attachCompleter(
        completer: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>
    ): Any {
        a.m(1)
        val timer = a.e.c()
        val listener = p(a, timer, b, completer)
        // The completer is never set here, so p is the only place this future completes.
        a.b_2.b(b, com.google.android.libraries.navigation.internal.xm.l.GUIDANCE, c, listener)
        return Unit
    }
}
