package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.mute.du

/**
 * Supplies the [du] held by [s.c].
 */
internal class o(private val a: s) : () -> du {
    /**
     * Calls s.c on every invoke; nothing is cached here.
     */
    override fun invoke(): du = a.c.a()
}
