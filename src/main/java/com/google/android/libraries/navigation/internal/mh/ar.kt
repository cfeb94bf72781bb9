package com.google.android.libraries.navigation.internal.mh

/** Metric names: an, time to start playback; ao, playback time; ap, speech generation timeouts. */
enum class ar {
    an,
    ao,
    ap,
}
