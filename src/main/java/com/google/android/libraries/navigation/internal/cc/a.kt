package com.google.android.libraries.navigation.internal.cc

/** The outcome of a speech request: the playable result (null on failure), its message and status. */
class a(
    @JvmField val a: com.google.android.libraries.navigation.internal.mute.dx?,
    @JvmField val b: com.google.android.libraries.navigation.internal.xp.d,
    @JvmField val c: com.google.android.libraries.navigation.internal.cj.a
)
