package com.google.android.libraries.navigation.internal.cf

import com.google.android.libraries.navigation.internal.mute.dt

/**
 * Supplies the [dt] held by [s.d].
 */
internal class j(private val a: s) : () -> dt {
    /**
     * Calls s.d on every invoke; nothing is cached here.
     */
    override fun invoke(): dt = a.d.a()
}
