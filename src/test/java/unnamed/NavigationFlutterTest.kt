/*
 * Tests the Android side of the Flutter navigation plug-in under Robolectric, using a DartExecutor
 * as the engine. Listeners and handlers send pigeon messages, and channels registered on
 * engine.dartSide capture them. The tests cover session events, delay-code mapping, the image
 * registry behind NavigationMessageHandler, codec round trips and value equality, turn-by-turn
 * updates through the nav-updates service, and route and audio guidance calls.
 * NavigationGlobalState.currentNavigator is shared static state, so each test installs its own
 * navigator and the @After hook clears it.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.navigation.GpsAvailabilityChangeEvent
import com.google.android.libraries.navigation.Lane
import com.google.android.libraries.navigation.NavInfo
import com.google.android.libraries.navigation.NavigationUpdatesOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.RouteSegment
import com.google.android.libraries.navigation.StepInfo
import com.google.android.libraries.navigation.TimeAndDistance
import com.google.maps.flutter.navigation.GoogleMapsNavigationNavUpdatesService
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationFlutterTest {
    private val engine = DartExecutor()
    /**
     * Every listener and handler below sends its messages through this host.
     */
    private val host = NavigationHost(NavigationSessionEventApi(engine), RuntimeEnvironment.getApplication())
    private val received = mutableMapOf<String, Any?>()

    private fun listen(method: String) {
        // Each handler stores the decoded argument list under its method name and answers with a
        // one-element list holding null.
        BasicMessageChannel(engine.dartSide,
            "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.$method", CodecProvider.codec())
            .setMessageHandler { message, reply -> received[method] = message; reply.reply(listOf(null)) }
    }

    @After
    fun noNavigator() {
        // currentNavigator is static, so a navigator left set would carry over into the next test.
        NavigationGlobalState.currentNavigator = null
    }

    @Test
    fun navigationUpdatesReachDart() {
        listOf("onRoadSnappedLocationUpdated", "onGpsAvailabilityChange", "onRemainingTimeOrDistanceChanged",
            "onRerouting").forEach(::listen)
        NavigationSessionListener(host).onLocationChanged(Location("gps").apply { latitude = 60.2; longitude = 24.9 })
        NavigationSessionListener(host).onGpsAvailabilityChange(GpsAvailabilityChangeEvent(true, false))
        // The remaining-time event reads the navigator's TimeAndDistance at call time, so the
        // navigator must be set before the call.
        NavigationGlobalState.currentNavigator = Navigator { TimeAndDistance(600, 9000, 2) }
        NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
        NavigationEventListener(host).onReroutingRequestedByOffRoute()

        assertEquals(listOf(LatLngDto(60.2, 24.9)), received["onRoadSnappedLocationUpdated"])
        assertEquals(listOf(GpsAvailabilityMessage(true, false)), received["onGpsAvailabilityChange"])
        // The two ints arrive as doubles, and delay code 2 maps to MEDIUM.
        assertEquals(listOf(600.0, 9000.0, DelaySeverity.MEDIUM), received["onRemainingTimeOrDistanceChanged"])
        assertTrue(received.containsKey("onRerouting"))
    }

    @Test
    fun delayCodesAndMissingTimeAndDistance() {
        listen("onRemainingTimeOrDistanceChanged")
        // Codes 0 and 4 both give NO_DATA, 1 gives HEAVY, 2 MEDIUM and 3 LIGHT; each result is
        // removed so that the next call is read on its own.
        val severities = (0..4).map { code ->
            NavigationGlobalState.currentNavigator = Navigator { TimeAndDistance(1, 1, code) }
            NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
            (received.remove("onRemainingTimeOrDistanceChanged") as List<*>)[2]
        }
        assertEquals(listOf(DelaySeverity.NO_DATA, DelaySeverity.HEAVY, DelaySeverity.MEDIUM, DelaySeverity.LIGHT,
            DelaySeverity.NO_DATA), severities)
        // When the navigator returns no TimeAndDistance, nothing is sent to Dart.
        NavigationGlobalState.currentNavigator = Navigator { null }
        NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
        assertTrue(received.isEmpty())
    }

    private fun call(api: PigeonVarsEntity, kind: Int, message: Any?): List<*> {
        var answer: Any? = null
        // This relies on the reply reaching the lambda before onMessage returns.
        NavigationMessageHandler(api, kind).onMessage(message) { answer = it }
        return answer as List<*>
    }

    @Test
    fun imagesAreRegisteredListedEncodedAndCleared() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val cache = ImageCache()
        val api = PigeonVarsEntity(cache)
        // Kind 0 registers an image from PNG bytes. With 10.0 and no second size, the 40 by 20 PNG
        // is scaled to 10 by 5 times the screen density, keeping its aspect ratio.
        val pushed = call(api, 0, listOf("flag", png, 2.0, 10.0, null))[0] as ImageDescriptor
        assertEquals(ImageDescriptor("flag", 2.0, 10.0, null, ImageKind.REGULAR), pushed)
        // Kind 2 lists the registered images, but a new image shows up there only after
        // cache.refresh().
        assertEquals(listOf(emptyList<ImageDescriptor>()), call(api, 2, null))
        cache.refresh()
        assertEquals(listOf(listOf(pushed)), call(api, 2, null))
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        assertEquals((10 * density).toInt(), cache.findRegisteredImage("flag")!!.bitmap.width)
        assertEquals((5 * density).toInt(), cache.findRegisteredImage("flag")!!.bitmap.height)
        // Kind 4 returns the image encoded again; its first eight bytes, the PNG signature, match
        // the source.
        val encoded = call(api, 4, listOf(pushed))[0] as ByteArray
        assertArrayEquals(png.copyOf(8), encoded.copyOf(8))

        // Kind 3 clears the images of the given kind; flag is REGULAR, so it stays.
        call(api, 3, listOf(ImageKind.MANEUVER))
        assertEquals(1, cache.images.size)
        // Kind 1 removes the given image, after which kind 4 answers null.
        call(api, 1, listOf(pushed))
        assertTrue(cache.images.isEmpty())
        assertNull(call(api, 4, listOf(pushed))[0])
    }

    @Test
    fun pigeonValuesCrossTheCodecAndCompareByContent() {
        val values = listOf(CameraDto(90.0, LatLngDto(1.0, 2.0), 30.0, 14.5), ImageKind.LANES,
            PointOfInterestData("p1", null, LatLngDto(3.0, 4.0)), "text", 7L)
        val codec = CodecProvider.codec()
        // Custom pigeon types, enums and plain values survive an encode and decode round trip and
        // compare equal by content.
        assertEquals(values, codec.decodeMessage(codec.encodeMessage(values)))

        val segment = RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 0.0)))
        assertEquals(segment, RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 0.0))))
        assertNotEquals(segment, RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 1.0))))
        assertEquals(MarkerAnchorDto(0.5, 1.0), MarkerAnchorDto(0.5, 1.0))
        // Equal content gives equal hash codes, even with null fields.
        assertEquals(NavigationAudioGuidanceSettings(true, null, AudioGuidanceMode.ALERTS_ONLY).hashCode(),
            NavigationAudioGuidanceSettings(true, null, AudioGuidanceMode.ALERTS_ONLY).hashCode())
    }

    /** A navigator that sends turn-by-turn updates and keeps what the plug-in sets. */
    private class GuidingNavigator : Navigator {
        /**
         * These lists record what the plug-in passes in, for the assertions.
         */
        val registrations = mutableListOf<String>()
        val audioGuidance = mutableListOf<Int>()
        override fun getCurrentTimeAndDistance() = TimeAndDistance(60, 800, 3)
        override fun registerServiceForNavUpdates(packageName: String, serviceName: String,
            options: NavigationUpdatesOptions) = registrations.add(serviceName)
        override fun getRouteSegments() = listOf(RouteSegment(LatLng(1.0, 2.0), listOf(LatLng(0.5, 1.5))))
        override fun getTraveledRoute() = listOf(LatLng(0.0, 1.0))
        override fun setAudioGuidance(guidance: Int) {
            audioGuidance.add(guidance)
        }
    }

    @Test
    fun turnByTurnUpdatesReachDartWithTheirStepImages() {
        // Reads each pigeon value as its field list (an enum as its ordinal).
        val fieldLists = object : StandardMessageCodec() {
            // Type bytes from 129 upward are taken as custom pigeon types, and the value that
            // follows them is returned as is.
            override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? =
                if (type.toInt() and 0xff >= 129) readValue(buffer) else super.readValueOfType(type, buffer)
        }
        val sent = mutableListOf<Any?>()
        BasicMessageChannel(engine.dartSide,
            "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.onNavInfo", fieldLists)
            .setMessageHandler { message, reply -> sent.add(message); reply.reply(listOf(null)) }
        val navigator = GuidingNavigator()
        NavigationGlobalState.currentNavigator = navigator
        val handler = NavigationUpdatesHandler(host)
        // Two starts, with different arguments, register the nav-updates service only once.
        handler.startTurnByTurnUpdates(null, TurnByTurnOptions(true, true))
        handler.startTurnByTurnUpdates(2, null)
        assertEquals(listOf(GoogleMapsNavigationNavUpdatesService::class.java.name), navigator.registrations)

        val icon = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888)
        // Messages sent to this binder are where NavInfo enters the plug-in; stopNavigation below
        // checks that navInfoLiveData loses its observers.
        val binder = Robolectric.buildService(GoogleMapsNavigationNavUpdatesService::class.java).get().onBind(Intent())
        val steps = arrayOf(StepInfo(8, icon, emptyArray(), icon), StepInfo(9, null, null, null))
        Messenger(binder).send(Message.obtain().apply {
            // Current step 7 has an icon and one lane, step 8 has an icon but an empty lane array,
            // and step 9 has nothing.
            obj = NavInfo(2, StepInfo(7, icon, arrayOf(Lane()), icon), steps, true, 120, 10, null, null, 0, 300)
        })
        // Delivery to Dart waits on the main looper, so the looper is idled before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Images are registered as maneuver_n and lanes_n; step 8's empty lane array and step 9's
        // nulls add no lanes image.
        assertEquals(setOf("maneuver_8", "maneuver_7", "lanes_7"), host.imageRegistry.images.keys)
        val info = (sent.single() as List<*>)[0] as List<*>
        val density = android.content.res.Resources.getSystem().displayMetrics.density.toDouble()
        // Each descriptor carries the screen density as its ratio and the 4 by 2 bitmap's size.
        val maneuver = listOf("maneuver_7", density, 4.0, 2.0, ImageKind.MANEUVER.ordinal)
        val lanes = listOf("lanes_7", density, 4.0, 2.0, ImageKind.LANES.ordinal)
        // Status code 2 arrives as REROUTING.
        assertEquals(listOf(RoutingStatus.REROUTING.ordinal, listOf(7L, maneuver, lanes)), info.take(2))
        assertEquals(listOf(listOf(8L, listOf("maneuver_8", density, 4.0, 2.0, ImageKind.MANEUVER.ordinal), null),
            listOf(9L, null, null)), info[2])
        // The remaining fields pass through, with ints widened to Long.
        assertEquals(listOf(true, 120L, 10L, null, null, 0L, 300L), info.drop(3))

        // Stopping removes the observer, marks the service as not running and clears the
        // navigator.
        handler.stopNavigation(true)
        assertTrue(!GoogleMapsNavigationNavUpdatesService.navInfoLiveData.hasObservers() && !NavigationGlobalState.serviceRunning)
        assertNull(NavigationGlobalState.currentNavigator)
    }

    @Test
    fun turnByTurnUpdatesFailWithoutAGuidingNavigator() {
        // A missing navigator, and a lambda navigator without GuidingNavigator's overrides, both
        // fail with turnByTurnServiceError and leave no observer behind.
        val noNavigator = assertThrows(FlutterError::class.java) { NavigationUpdatesHandler(host).startTurnByTurnUpdates(null, null) }
        NavigationGlobalState.currentNavigator = Navigator { null }
        val noService = assertThrows(FlutterError::class.java) { NavigationUpdatesHandler(host).startTurnByTurnUpdates(null, null) }
        assertEquals(listOf("turnByTurnServiceError", "turnByTurnServiceError"), listOf(noNavigator.code, noService.code))
        assertNull(host.navInfoObserver)
    }

    @Test
    fun routeAndGuidanceCallsReachTheNavigator() {
        val navigator = GuidingNavigator()
        NavigationGlobalState.currentNavigator = navigator
        val handler = NavigationUpdatesHandler(host)
        // The navigator's 60, 800 and code 3 come back as 800.0, 60.0 and LIGHT, so the two
        // numbers swap places.
        assertEquals(TimeAndDistanceInfo(800.0, 60.0, DelaySeverity.LIGHT), handler.getTimeAndDistance())
        assertEquals(listOf(RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.5, 1.5)))),
            handler.getRouteSegments2())
        assertEquals(listOf(LatLngDto(0.0, 1.0)), handler.getTraveledRoute2())
        // The three settings are recorded as 11, 0 and 12 in order; the second, with false in the
        // middle and nulls elsewhere, gives 0.
        handler.setAudioGuidance2(NavigationAudioGuidanceSettings(true, true, AudioGuidanceMode.ALERTS_ONLY))
        handler.setAudioGuidance2(NavigationAudioGuidanceSettings(null, false, null))
        handler.setAudioGuidance2(NavigationAudioGuidanceSettings(false, true, AudioGuidanceMode.DUCK_OTHERS))
        assertEquals(listOf(11, 0, 12), navigator.audioGuidance)
    }
}
