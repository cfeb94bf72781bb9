package com.google.android.libraries.navigation.internal.xp

/** A message to be spoken: its text. */
data class d(@JvmField val a: String)
