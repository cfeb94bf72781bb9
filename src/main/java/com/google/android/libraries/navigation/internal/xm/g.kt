package com.google.android.libraries.navigation.internal.xm

/** Hears when playback of an alert starts and ends. */
interface g {
    fun a(streamId: Long, audioSource: b)

    fun b(endState: f, audioSource: b)
}
