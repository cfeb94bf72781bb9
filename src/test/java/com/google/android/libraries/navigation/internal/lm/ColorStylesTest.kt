/*
 * Checks that the warning alias is the very palette object for white on black, and that styles
 * keep separate day and night ARGB values.
 */
package com.google.android.libraries.navigation.internal.lm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ColorStylesTest {
    @Test
    fun aliasesResolveToDayAndNightColors() {
        assertSame(ColorPalette.whiteOnBlackStyle, ColorAliases.warningStyle)
        // Hex literals with the top bit set are Long in Kotlin, so toInt() yields the signed ARGB
        // Int.
        assertEquals(0xFFFFFFFF.toInt(), ColorStyles.primaryStyles.day)
        assertEquals(0xFF041E49.toInt(), ColorStyles.primaryStyles.night)
        // Alpha given through Color.argb is kept as it is.
        assertEquals(0x99000000.toInt(), ColorPalette.scrimStyle.night.argb)
    }
}
