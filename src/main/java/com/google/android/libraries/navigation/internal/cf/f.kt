/*
 * Stopped-playback event for s.n: a stateless singleton that passes the end state and audio source
 * to each listener's b.
 */
package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.xm.b
import com.google.android.libraries.navigation.internal.xm.g

/** Tells a playback listener that an alert stopped playing, and how. */
internal class f private constructor() : (g, Long, b, com.google.android.libraries.navigation.internal.xm.f?) -> Unit {
    override fun invoke(
        listener: g,
        streamId: Long,
        audioSource: b,
        stoppedState: com.google.android.libraries.navigation.internal.xm.f?
    ) {
        // stoppedState must be non-null here, or the !! throws; streamId is ignored.
        listener.b(stoppedState!!, audioSource)
    }

    companion object {
        @JvmField
        val a = f()
    }
}
