/*
 * Checks that f's b() returns an empty collection, and a different instance on each call.
 */
package com.google.android.libraries.navigation.internal.eb

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NoLayersTest {
    @Test
    fun reportsNoLayersWhateverIsAsked() {
        val state = f()
        assertTrue(state.b().isEmpty())
        assertNotSame(state.b(), state.b())
    }
}
