package com.google.android.libraries.navigation.internal.bu

import com.google.android.libraries.navigation.internal.bf.b
import com.google.android.libraries.navigation.internal.pa.ag

/** Icon fetching. */
object d {
    /** Fetches url at size through loader; see [a.a]. */
    @JvmStatic
    fun a(url: String, size: Int, loader: a, listener: b): ag? = loader.a(url, size, listener)
}
