/*
 * Started-playback event for s.n: a stateless singleton that passes the stream id and audio source
 * to each listener's a.
 */
package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.xm.b
import com.google.android.libraries.navigation.internal.xm.f
import com.google.android.libraries.navigation.internal.xm.g

/** Tells a playback listener that an alert started playing. */
internal class h private constructor() : (g, Long, b, f?) -> Unit {
    override fun invoke(listener: g, streamId: Long, audioSource: b, stoppedState: f?) {
        // stoppedState is ignored, so callers may leave it null.
        listener.a(streamId, audioSource)
    }

    companion object {
        @JvmField
        val a = h()
    }
}
