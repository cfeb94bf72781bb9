package com.google.android.libraries.navigation.internal.bu

import com.google.android.libraries.navigation.internal.bf.b
import com.google.android.libraries.navigation.internal.pa.ag

/** Loads icons by URL; handed in by the host. */
fun interface a {
    /** The icon if it is at hand now; otherwise null, and listener gets it once loaded. */
    fun a(url: String, size: Int, listener: b): ag?
}
