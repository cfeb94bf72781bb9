package com.google.android.libraries.navigation.internal.mute

/** A playable speech result: the alert to play. */
class dx(@JvmField val a: com.google.android.libraries.navigation.internal.xm.c? = null)
