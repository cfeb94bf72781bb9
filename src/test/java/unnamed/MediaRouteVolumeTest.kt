/*
 * Checks that MediaRouteVolumeCallback passes framework volume requests for user routes on to the
 * controller of the matching RouteEntry in the global router state. The selected entry uses
 * selectedController, and other entries are looked up by name. A recorder logs each call with its
 * route name, so the order and values of the forwarded calls can be compared at the end.
 */
package unnamed

import android.content.Context
import android.media.MediaRouter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaRouteVolumeTest {
    private class Recorder(val name: String, val calls: MutableList<String>) : RouteVolumeController() {
        override fun setVolume(volume: Int) { calls.add("$name set $volume") }
        override fun updateVolume(delta: Int) { calls.add("$name update $delta") }
    }

    @Test
    fun systemVolumeRequestsReachTheRoutesController() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val router = context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        // Each request uses a fresh user route whose tag wraps the entry in a UserRouteRecord,
        // which is how the callback finds the entry.
        fun userRoute(entry: RouteEntry) = router.createUserRoute(router.createRouteCategory("cast", true)).apply { tag = UserRouteRecord(entry) }
        val speaker = RouteEntry("speaker", 10)
        val kitchen = RouteEntry("kitchen", 20)
        val calls = ArrayList<String>()
        val state = RouterAccess.globalRouter()
        state.selectedRoute = speaker
        state.selectedController = Recorder("speaker", calls)
        state.routeControllers["kitchen"] = Recorder("kitchen", calls)
        val callback = MediaRouteVolumeCallback(SystemRouteProvider())

        // The log expects speaker set 10 for a request of 50 and kitchen set 0 for -3, so the
        // requested values are not passed on as given.
        callback.onVolumeSetRequest(userRoute(speaker), 50)
        callback.onVolumeSetRequest(userRoute(kitchen), -3)
        callback.onVolumeUpdateRequest(userRoute(kitchen), 1)
        // An update of 0 for speaker logs nothing, while kitchen's update of 1 is forwarded.
        callback.onVolumeUpdateRequest(userRoute(speaker), 0)
        // A route from another category, with no tag, produces no call at all.
        callback.onVolumeSetRequest(router.createUserRoute(router.createRouteCategory("other", false)), 5)
        assertEquals(listOf("speaker set 10", "kitchen set 0", "kitchen update 1"), calls)
    }
}
