package com.google.android.libraries.navigation.internal.mute

/** Told when the alert mute level may have changed. */
fun interface MuteListener {
    fun onMuteLevelChanged()
}
