/*
 * Handles the callback for a synthesis request started by k. It works together with the polling
 * task r, which sets the shared flag a after it finishes. A callback that arrives after that is
 * dropped. Otherwise s.o builds the result from the alert, which may be null.
 */
package com.google.android.libraries.navigation.internal.cf

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.libraries.navigation.internal.mute.ds

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Job

/**
 * [ds] for a synthesis request started by [k].
 */
internal class n(
    private val a: AtomicBoolean,
    private val b: s,
    private val c: com.google.android.libraries.navigation.internal.xp.d,
    private val d: CallbackToFutureAdapter.Completer<com.google.android.libraries.navigation.internal.cc.a?>,
    private val e: com.google.android.libraries.navigation.internal.mf.c,
    private val f: Job
) : ds {
    /**
     * The message passed in is ignored, and the request's own message c is used instead.
     */
    override fun a(
        unusedMessage: com.google.android.libraries.navigation.internal.xp.d,
        alert: com.google.android.libraries.navigation.internal.xm.c?
    ) {
        if (a.get()) {
            // The polling coroutine already completed the request.
            return
        }

        val result = s.o(
            b,
            alert,
            c,
            "NAVO: Alert is null from synthesizeTtsAudio callback"
        )
        // set returns false if r already completed the future, and only the first completion
        // records b.j and cancels the polling job. The false passed to j marks the callback path,
        // while r passes true.
        if (d.set(result)) {
            b.j(alert, e, false)
            f.cancel(null)
        }
    }
}
