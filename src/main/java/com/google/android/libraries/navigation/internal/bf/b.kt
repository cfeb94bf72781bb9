package com.google.android.libraries.navigation.internal.bf

import com.google.android.libraries.navigation.internal.pa.ag

/** Told each time an icon becomes available. */
fun interface b {
    fun a(icon: ag)
}
