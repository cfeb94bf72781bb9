/*
 * Checks AccuracyCircleOverlay's radius animation through a shape that records every radius it is
 * given and a change callback that counts calls. Idling the main looper runs the whole 300 ms
 * animation before the assertions.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccuracyCircleTest {
    private val drawn = ArrayList<String>()
    private var changes = 0
    private val circle = AccuracyCircleOverlay { changes++ }.apply {
        shape = object : OverlayShape {
            override fun setRadius(radius: Float) {
                drawn.add("r=$radius")
            }

            override fun setColors(fillColor: Int, strokeColor: Int) {}
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun accuracyCircleGrowsToTheNewRadius() {
        // Starting from -4, the first drawn radius is 0.0, so negative radii are clamped to zero.
        circle.animate(-4.0, 20.0, duration = 300)
        idle()
        assertEquals("r=0.0", drawn.first())
        assertEquals("r=20.0", drawn.last())
        // Exactly one change callback for each radius drawn.
        assertEquals(drawn.size, changes)

        circle.visible = false
        drawn.clear()
        // Count before the hidden animation, so the change count can be shown to stay the same.
        val told = changes
        circle.animate(20.0, 30.0, duration = 300)
        idle()
        // A hidden circle collapses and nobody is told.
        assertEquals(setOf("r=0.0"), drawn.toSet())
        assertEquals(told, changes)
    }
}
