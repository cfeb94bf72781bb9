/*
 * Polling half of the race started by k. It waits s.i, then makes up to d.l(e) checks of
 * d.g().c(f), with a d.h_2 delay after each miss. On a hit, the alert is fetched and turned into a
 * result by s.o. On timeout, ar.ap is recorded with am.a(5) and the future gets DEADLINE_EXCEEDED.
 * In both cases the shared flag i is set afterwards, so n ignores later callbacks.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.libraries.navigation.internal.me.ak
import com.google.android.libraries.navigation.internal.mh.am
import com.google.android.libraries.navigation.internal.mh.ar

import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.toKotlinDuration

import kotlinx.coroutines.delay

/**
 * Polls [s.g] for the synthesized audio of a request started by [k], giving up after the allowed attempts.
 */
internal class r(
    private val d: s,
    private val e: Duration?,
    private val f: com.google.android.libraries.navigation.internal.xp.d,
    private val g: com.google.android.libraries.navigation.internal.mf.c,
    private val h: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>,
    private val i: AtomicBoolean
) {
    suspend fun invoke() {
        // The first check always waits s.i, which gives the callback time to answer first. For
        // example, with 2 attempts the order is: wait s.i, check, wait h_2, check, wait h_2, time
        // out.
        delay(s.i.toKotlinDuration())

        val maxAttempts = d.l(e)
        for (attempt in 1L..maxAttempts) {
            val synthesizer = d.g()
            if (synthesizer.c(f)) {
                val alert = d.g().a(f)

                val result = s.o(
                    d,
                    alert,
                    f,
                    "NAVO: Alert is null from synthesizeTtsAudio polling attempt $attempt"
                )
                // j is recorded only if this set won the race, and true marks the polling path.
                // The flag is still set even when the callback won.
                if (h.set(result)) {
                    d.j(alert, g, true)
                }
                i.set(true)
                return
            }

            delay(d.h_2.toKotlinDuration())
        }

        (d.e.e(ar.ap) as ak).a(am.a(5))

        // The timed-out path never calls d.j. If n already completed the future, this set has no
        // effect.
        val timedOut = com.google.android.libraries.navigation.internal.cc.a(
            null, f,
            com.google.android.libraries.navigation.internal.cj.a.a(
                com.google.android.libraries.navigation.internal.akb.a.DEADLINE_EXCEEDED,
                "NAVO: TTS generation timed out"
            )
        )
        h.set(timedOut)
        i.set(true)
    }
}
