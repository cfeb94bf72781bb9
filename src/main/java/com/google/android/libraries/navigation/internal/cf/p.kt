/*
 * Listens to playback started by m and keeps session state in step with it. Method a handles the
 * start: it sets state 2, passes ar.an to k, calls b.a(), and reports the message to j_2. Method b
 * handles the end: it completes the future, maps the end state to a session state, passes ar.ao to
 * k, and calls h or i on g_2. Both methods finish with s.n.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.libraries.navigation.internal.mh.ar

import kotlin.NoWhenBranchMatchedException

/**
 * Tracks playback of a message started by [m] and completes its future when playback ends.
 */
class p(
    private val a: s,
    private val b: com.google.android.libraries.navigation.internal.mf.c,
    private val c: com.google.android.libraries.navigation.internal.xp.d,
    private val d: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>
) : com.google.android.libraries.navigation.internal.xm.g {
    override fun a(streamId: Long, audioSource: com.google.android.libraries.navigation.internal.xm.b) {
        a.m(2)
        a.k(b, ar.an)
        b.a()
        a.j_2.d(c)

        s.n(a, c, h.a, streamId, audioSource)
    }

    override fun b(
        endState: com.google.android.libraries.navigation.internal.xm.f,
        audioSource: com.google.android.libraries.navigation.internal.xm.b
    ) {
        // The future is resolved with null before the bookkeeping below, so waiters are released
        // even if a later step throws.
        d.set(null)

        // Session state for each end state, by ordinal.
        a.m(
            when (endState.ordinal) {
                // Ordinals 0 to 5 map to states 3 to 8; for example, ordinal 2 gives state 5. Any
                // other ordinal throws after the future has already been set.
                0 -> 3
                1 -> 4
                2 -> 5
                3 -> 6
                4 -> 7
                5 -> 8
                else -> throw NoWhenBranchMatchedException()
            }
        )
        a.k(b, ar.ao)

        a.j_2.e(endState)

        when (endState.ordinal) {
            // Ordinals 2 and 3 call h and all others call i. If g_2 is null, both calls are
            // skipped.
            2, 3 -> a.g_2?.h()
            else -> a.g_2?.i()
        }

        s.n(
            a, c, f.a, audioSource = audioSource,
            stoppedState = endState
        )
    }
}
