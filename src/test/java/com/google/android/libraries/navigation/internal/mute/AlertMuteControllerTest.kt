/*
 * Checks that AlertMuteController keeps the user's mute level in GmmSettings, tells listeners only
 * when the level changes, and decides from it whether an alert plays. Both tests use one
 * preferences file named mute, so a second controller reads the level the first one saved. The
 * stored level becomes effective only once the controller is suppressed.
 */
package com.google.android.libraries.navigation.internal.mute

import android.content.Context
import com.google.android.libraries.navigation.internal.alert.AlertType
import com.google.android.libraries.navigation.internal.alert.MuteLevel
import com.google.android.libraries.navigation.internal.settings.GmmSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AlertMuteControllerTest {
    private val settings =
        GmmSettings(RuntimeEnvironment.getApplication().getSharedPreferences("mute", Context.MODE_PRIVATE))
    private val alert = AlertType(MuteLevel.MUTED)

    @Test
    fun userMuteIsKeptPublishedAndToldToListeners() {
        // The lambda runs each posted task at once on the calling thread, so listener counts are
        // settled by the next line.
        val controller = AlertMuteController(settings) { it.run() }
        var calls = 0
        controller.addListener { calls++ }
        assertTrue(controller.shouldAlert(alert))

        controller.setUserMuteLevel(MuteLevel.MUTED)
        controller.setUserMuteLevel(MuteLevel.MUTED)
        // Setting the same level twice notifies listeners once.
        assertEquals(1, calls)
        assertFalse(controller.shouldAlert(alert))

        val restarted = AlertMuteController(settings) { it.run() }
        // A new controller on the same settings starts from the saved MUTED level.
        assertEquals(MuteLevel.MUTED, restarted.getBaseLevel())
        restarted.setUserMuteLevel(MuteLevel.UNMUTED)
        assertTrue(restarted.shouldAlert(alert))
    }

    @Test
    fun storedLevelAppliesOnlyWhileSuppressed() {
        // Writes the raw level id under the key mute_level before the controller is built.
        settings.setInt("mute_level", MuteLevel.MUTED.id)
        val controller = AlertMuteController(settings) { it.run() }
        assertEquals(MuteLevel.MUTED, controller.getBaseLevel())
        // Before suppression, the effective level stays UNMUTED despite the stored MUTED.
        assertEquals(MuteLevel.UNMUTED, controller.getEffectiveLevel())
        controller.setSuppressed(true)
        assertFalse(controller.shouldAlert(alert))
    }
}
