/*
 * Polls a lookup for a canned message. The number of attempts comes from d.l(e), and each attempt
 * asks d.h().a(f). The first non-null alert is turned into a result by s.o, recorded through d.i,
 * and set on the completer. If every attempt misses, d.i is called with null and the future gets a
 * DEADLINE_EXCEEDED result with no alert.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter

import java.time.Duration

import kotlin.time.toKotlinDuration

import kotlinx.coroutines.delay

/**
 * Polls [s.h] for a canned message until it is available or the attempts run out.
 */
internal class q(
    private val d: s,
    private val e: Duration?,
    private val f: com.google.android.libraries.navigation.internal.xp.d,
    private val g: com.google.android.libraries.navigation.internal.mf.c,
    private val h: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>
) {
    suspend fun invoke() {
        val maxAttempts = d.l(e)
        // If maxAttempts is 0 or less the range is empty, so the loop is skipped and the request
        // times out without any lookup. With 3 attempts there are up to 3 lookups, each followed
        // by a d.h_2 delay, including one after the last miss.
        for (attempt in 1L..maxAttempts) {
            val alertStore = d.h()
            val alert = alertStore.a(f)
            if (alert != null) {
                val result = s.o(
                    d,
                    alert,
                    f,
                    "NAVO: Canned message generation failed"
                )
                d.i(alert, g)
                // The boolean that set returns is ignored, because this task is the only path that
                // completes the future.
                h.set(result)
                return
            }

            delay(d.h_2.toKotlinDuration())
        }

        d.i(null, g)
        val status = com.google.android.libraries.navigation.internal.cj.a.a(
            com.google.android.libraries.navigation.internal.akb.a.DEADLINE_EXCEEDED,
            "NAVO: Canned message generation timed out"
        )
        val result = com.google.android.libraries.navigation.internal.cc.a(null, f, status)
        h.set(result)
    }
}
