/*
 * Tests the platform views made by MapViewFactory. They follow lifecycle callbacks routed through
 * a ComponentLifecycleObserver registry, send map events to Dart over ViewEventApi channels, and
 * host API handlers reply with errors instead of throwing. Views are keyed by the id passed to
 * create, here 7; MapViewController looks them up by that id, and it heads every event's argument
 * list. Disposing a view drops its registry entry, after which lookups fail with viewNotFound.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationViewTest {
    private val engine = DartExecutor()
    private val registry = ComponentLifecycleObserver()
    private val owner = object : LifecycleOwner {
        // The registry callbacks in these tests do not read lifecycle, so reaching it would throw.
        override val lifecycle get() = throw UnsupportedOperationException()
    }

    private fun navigationView(type: MapViewType = MapViewType.NAVIGATION): GoogleMapController {
        val options = MapOptionsDto(CameraDto(0.0, LatLngDto(60.17, 24.94), 0.0, 14.5), MapTypeDto.NORMAL, true, true,
            true, true, true, true, false, null, 18.0, false, null, null, MapColorSchemeDto.DARK, true)
        val args = ViewCreationOptionsDto(type, options,
            NavigationViewOptionsDto(NavigationUiModeDto.AUTOMATIC, NavigationForceNightModeDto.ON))
        // create takes the view id 7; a NAVIGATION type yields a GoogleMapPlatformView and MAP a
        // MapPlatformView.
        return MapViewFactory(registry, ViewEventApi(engine), ImageCache())
            .create(RuntimeEnvironment.getApplication(), 7, args) as GoogleMapController
    }

    @Test
    fun navigationViewFollowsTheActivityLifecycle() {
        val view = navigationView() as GoogleMapPlatformView
        // A new view starts RESUMED, and NavigationForceNightModeDto.ON shows up as nightMode 1.
        assertEquals(LifecycleState.RESUMED, view.state)
        assertEquals(1, view.nightMode)
        assertSame(view, MapViewController(registry).findNavigationView(7))

        registry.onPause(owner)
        assertEquals(LifecycleState.PAUSED, view.state)
        registry.onStop(owner)
        // Resuming straight after a stop keeps the view STOPPED; it needs onStart first.
        registry.onResume(owner)
        assertEquals(LifecycleState.STOPPED, view.state)
        registry.onStart(owner)
        registry.onResume(owner)
        assertEquals(LifecycleState.RESUMED, view.state)

        view.dispose()
        assertEquals(LifecycleState.DESTROYED, view.state)
        // dispose moves the view to DESTROYED and drops its registry entry, so id 7 no longer
        // resolves.
        assertNull(registry.lifecycleEntries[7])
        val error = runCatching { MapViewController(registry).getVisibleBounds(7) }.exceptionOrNull() as FlutterError
        assertEquals("viewNotFound", error.code)
    }

    @Test
    fun mapViewWithoutNavigationFollowsItToo() {
        val view = navigationView(MapViewType.MAP) as MapPlatformView
        registry.onPause(owner)
        registry.onStop(owner)
        assertEquals(LifecycleState.STOPPED, view.state)
        view.dispose()
        assertNull(registry.lifecycleEntries[7])
    }

    @Test
    fun mapEventsReachDart() {
        val received = mutableMapOf<String, Any?>()
        listOf("onMapClickEvent", "onPoiClick", "onMyLocationButtonClicked").forEach { method ->
            BasicMessageChannel(engine.dartSide, "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.$method",
                CodecProvider.codec()).setMessageHandler { message, reply -> received[method] = message; reply.reply(listOf(null)) }
        }
        // Every event from this listener carries the view id 7 as its first argument.
        val listener = MapEventListener(navigationView())
        listener.onMapClick(LatLng(1.5, 2.5))
        listener.onPoiClick(PointOfInterest(LatLng(3.0, 4.0), "place", "Cafe"))
        // Returning false leaves the map to run its default my-location handling.
        assertFalse(listener.onMyLocationButtonClick())

        assertEquals(listOf(7L, LatLngDto(1.5, 2.5)), received["onMapClickEvent"])
        // PointOfInterest's LatLng, place id and name are reordered into
        // PointOfInterestData(placeId, name, latLng).
        assertEquals(listOf(7L, PointOfInterestData("place", "Cafe", LatLngDto(3.0, 4.0))), received["onPoiClick"])
        assertEquals(listOf(7L), received["onMyLocationButtonClicked"])
    }

    @Test
    fun mapHostCallsReplyWithTheirError() {
        val replies = mutableListOf<Any?>()
        // Selector 2 on MapsApiImpl replies with a three-entry error list headed by unsupported.
        HostApiHandler(MapsApiImpl(), 2).onMessage(listOf(true)) { replies.add(it) }
        // Passing 16.0 to selector 5 fails with a ClassCastException, which comes back as an error
        // list headed by the exception's simple class name.
        HostApiHandler(object : MapsApi {}, 5).onMessage(listOf(16.0)) { replies.add(it) }
        assertEquals("unsupported", (replies[0] as List<*>)[0])
        assertEquals(3, (replies[0] as List<*>).size)
        assertEquals("ClassCastException", (replies[1] as List<*>)[0])
    }
}
