package com.google.android.libraries.navigation.internal.mute

import com.google.android.libraries.navigation.internal.xm.c
import com.google.android.libraries.navigation.internal.xp.d

/** The speech synthesizer. */
interface dt {
    /** The synthesized alert of the message, or null when it is not ready. */
    fun a(message: d): c?

    /** Whether the message has been synthesized. */
    fun c(message: d): Boolean

    /** Starts synthesizing the message and tells the callback when done. */
    fun f(
        message: d,
        callback: ds,
        timing: com.google.android.libraries.navigation.internal.vr.c,
        kind: com.google.android.libraries.navigation.internal.xm.l
    )
}
