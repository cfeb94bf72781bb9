/*
 * Implements the cc.b interface with fixed results and does no real work. The b and c methods both
 * wrap the value built by d, and d pairs the given speech message with a new dx and an OK status.
 * Method a always returns true, e ignores its list, and f returns bo.a.
 */
package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.aeb.bj
import com.google.android.libraries.navigation.internal.aeb.bo
import com.google.android.libraries.navigation.internal.aeb.bu
import com.google.android.libraries.navigation.internal.mute.dx

import java.time.Duration

/**
 * A [com.google.android.libraries.navigation.internal.cc.b] that answers every request at once with an OK result.
 */
class a : com.google.android.libraries.navigation.internal.cc.b {
    override fun a(): Boolean = true

    override fun b(
        speechMessage: com.google.android.libraries.navigation.internal.xp.d,
        timeout: Duration
    ): bu<com.google.android.libraries.navigation.internal.cc.a?> {
        // The timeout is ignored, and the result comes straight from d and is wrapped through
        // bj.a, so b and c behave the same.
        return bj.a(d(speechMessage))
    }

    override fun c(
        speechMessage: com.google.android.libraries.navigation.internal.xp.d,
        timeout: Duration
    ): bu<com.google.android.libraries.navigation.internal.cc.a?> {
        return bj.a(d(speechMessage))
    }

    override fun e(messages: List<String?>) {
        // No-op
    }

    override fun d(
        speechMessage: com.google.android.libraries.navigation.internal.xp.d
    ): com.google.android.libraries.navigation.internal.cc.a {
        // Each call builds a new result with a fresh dx instance, so no two results share that
        // object.
        return com.google.android.libraries.navigation.internal.cc.a(
            dx(),
            speechMessage,
            com.google.android.libraries.navigation.internal.cj.a.c(
                com.google.android.libraries.navigation.internal.akb.a.OK
            )
        )
    }

    override fun f(
        alert: com.google.android.libraries.navigation.internal.xm.c,
        speechMessage: com.google.android.libraries.navigation.internal.xp.d
    ): bu<Void?> {
        // Neither argument is read, and every call returns the same bo.a value.
        return bo.a
    }
}
