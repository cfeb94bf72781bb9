package com.google.android.libraries.navigation.internal.xm

/** How playback of an alert ended. Ordinals 2 and 3 are the ends where playback was cut off. */
enum class f {
    COMPLETED,
    SKIPPED,
    CANCELLED,
    INTERRUPTED,
    FAILED,
    TIMED_OUT,
}
