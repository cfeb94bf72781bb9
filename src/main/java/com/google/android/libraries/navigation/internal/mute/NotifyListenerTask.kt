package com.google.android.libraries.navigation.internal.mute

/** Tells one listener that the mute level changed. */
class NotifyListenerTask(private val listener: MuteListener) : Runnable {
    override fun run() {
        listener.onMuteLevelChanged()
    }
}
