/*
 * Wraps one tile-state debug string as a c event that also implements a. Equality and hash code
 * depend only on that string. a builds a g from "tiles" and adds the string under "state". b
 * returns the same "tiles" name, and c always returns true.
 */
package com.google.android.libraries.navigation.internal.ep

import com.google.android.libraries.navigation.internal.iq.a
import com.google.android.libraries.navigation.internal.mk.c
import com.google.android.libraries.navigation.internal.mk.f
import com.google.android.libraries.navigation.internal.mk.g

/** The event for a state of the tiles.	 */
class TileStateDebugEvent(private val tileStateDebug: String) : c(), a {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileStateDebugEvent) return false

        if (tileStateDebug != other.tileStateDebug) return false

        return true
    }

    override fun hashCode(): Int {
        return tileStateDebug.hashCode()
    }

    override fun toString(): String {
        return "TileStateDebugEvent(tileStateDebug=$tileStateDebug)"
    }

    override fun a(): f {
        val debugInfo = g("tiles")
        debugInfo.t("state", tileStateDebug)
        return debugInfo
    }

    override fun b(): String {
        return "tiles"
    }

    override fun c(): Boolean {
        return true
    }


}
