package com.google.android.libraries.navigation.internal.mute

/** Told when the synthesizer has finished a message: the alert, or null when it failed. */
fun interface ds {
    fun a(message: com.google.android.libraries.navigation.internal.xp.d, alert: com.google.android.libraries.navigation.internal.xm.c?)
}
