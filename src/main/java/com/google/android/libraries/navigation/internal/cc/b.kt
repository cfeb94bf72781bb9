package com.google.android.libraries.navigation.internal.cc

import com.google.android.libraries.navigation.internal.aeb.bu
import java.time.Duration

/** Turns speech messages into playable alerts and plays them. */
interface b {
    /** Whether requests can be served. */
    fun a(): Boolean

    /** Synthesizes the message, giving up after the timeout. */
    fun b(speechMessage: com.google.android.libraries.navigation.internal.xp.d, timeout: Duration): bu<a?>

    /** Fetches the canned audio of the message, giving up after the timeout. */
    fun c(speechMessage: com.google.android.libraries.navigation.internal.xp.d, timeout: Duration): bu<a?>

    /** The outcome for the message from what is ready now. */
    fun d(speechMessage: com.google.android.libraries.navigation.internal.xp.d): a

    /** Prepares the messages ahead of use. */
    fun e(messages: List<String?>)

    /** Plays the alert of the message. */
    fun f(
        alert: com.google.android.libraries.navigation.internal.xm.c,
        speechMessage: com.google.android.libraries.navigation.internal.xp.d
    ): bu<Void?>
}
