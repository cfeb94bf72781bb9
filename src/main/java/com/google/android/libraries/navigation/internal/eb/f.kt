/*
 * Implements g as a source with no layers: b returns an empty set of b values, a returns the j
 * held by a private m, and c ignores the layer passed to it.
 */
package com.google.android.libraries.navigation.internal.eb

import com.google.android.libraries.navigation.internal.zw.j
import com.google.android.libraries.navigation.internal.zw.m

import java.util.EnumSet

/**
 * Exposes no layers and ignores layer changes.
 */
internal class f : com.google.android.libraries.navigation.internal.eb.g {

    private val a: m =
            m()

    override fun b(): EnumSet<com.google.android.libraries.navigation.internal.eb.b> {
        return EnumSet.noneOf(com.google.android.libraries.navigation.internal.eb.b::class.java)
    }

    override fun a(): j {
        return a.a
    }

    override fun c(layer: com.google.android.libraries.navigation.internal.eb.b) {}
}
