/*
 * Tests TransitionManager registered as the "viewport" plugin on a MapboxMap through
 * MapController. Each test records the status every change moves to and each completion flag.
 * Main-looper idling drives the animations on Robolectric's clock.
 */
package unnamed

import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewportTransitionTest {
    private val map = MapboxMap()
    private val manager = TransitionManager()
    private val statuses = ArrayList<TransitionStatus>()
    private val results = ArrayList<Boolean>()

    init {
        MapController(map).createPlugin("viewport", manager)
        // Only the target status of each change is kept.
        manager.addStatusObserver { _, to, _ -> statuses.add(to) }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun transitionMovesTheCameraAndReportsTheStatus() {
        val target = ViewportState(
            CameraOptions.Builder().center(Point.fromLngLat(13.4, 52.5)).zoom(12.0).bearing(350.0).pitch(30.0).build(),
        )
        // The completion callback receives true when the target is reached.
        manager.transitionTo(target, null) { results.add(it) }
        // Four seconds of idling is what the test allows for the transition to finish.
        idle(4_000)

        val camera = map.cameraState
        assertEquals(13.4, camera.center.longitude(), 1e-6)
        assertEquals(12.0, camera.zoom, 1e-6)
        assertEquals(30.0, camera.pitch, 1e-6)
        // From 0 the camera turns the short way, to -10.
        assertEquals(-10.0, camera.bearing, 1e-6)
        assertEquals(listOf(true), results)
        // The first status is some Transitioning, followed by IdleState and then the status for
        // the reached target.
        assertTrue(statuses[0] is Transitioning)
        assertEquals(listOf(IdleState, ViewportStatus(target)), statuses.drop(1))

        // Asking for the state already reached finishes at once.
        manager.transitionTo(target, null) { results.add(it) }
        // The repeat request completes with true without any idling.
        assertEquals(listOf(true, true), results)
    }

    @Test
    fun newTransitionCancelsTheRunningOne() {
        val first = ViewportState(CameraOptions.Builder().zoom(10.0).build())
        val second = ViewportState(CameraOptions.Builder().zoom(4.0).build())
        manager.transitionTo(first, null) { results.add(it) }
        // The same target again leaves the running transition alone.
        manager.transitionTo(first, null) { results.add(it) }
        manager.transitionTo(second, null) { results.add(it) }
        idle(4_000)

        // Both callbacks waiting on the first target receive false once the second takes over, and
        // only the second completes with true.
        assertEquals(listOf(false, false, true), results)
        assertEquals(4.0, map.cameraState.zoom, 1e-6)
        assertEquals(ViewportStatus(second), statuses.last())
    }
}
