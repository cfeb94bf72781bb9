/*
 * Checks that a TileStateDebugEvent's a() prints as b() followed by {state=<text>}, and that
 * events with the same text are equal.
 */
package com.google.android.libraries.navigation.internal.ep

import org.junit.Assert.assertEquals
import org.junit.Test

class TileStateDebugEventTest {
    @Test
    fun carriesTheTileStateUnderTheTilesKey() {
        val event = TileStateDebugEvent("3 of 4 loaded")
        assertEquals(event.b() + "{state=3 of 4 loaded}", event.a().toString())
        assertEquals(TileStateDebugEvent("3 of 4 loaded"), event)
    }
}
