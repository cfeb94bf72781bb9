package unnamed

import android.graphics.Bitmap
import android.location.Location
import com.google.android.libraries.navigation.GpsAvailabilityChangeEvent
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.TimeAndDistance
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BasicMessageChannel
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationFlutterTest {
    private val engine = DartExecutor()
    private val received = mutableMapOf<String, Any?>()

    private fun listen(method: String) {
        BasicMessageChannel(engine.dartSide,
            "dev.flutter.pigeon.google_navigation_flutter.NavigationSessionEventApi.$method", CodecProvider.codec())
            .setMessageHandler { message, reply -> received[method] = message; reply.reply(listOf(null)) }
    }

    @After
    fun noNavigator() {
        NavigationGlobalState.currentNavigator = null
    }

    @Test
    fun navigationUpdatesReachDart() {
        listOf("onRoadSnappedLocationUpdated", "onGpsAvailabilityChange", "onRemainingTimeOrDistanceChanged",
            "onRerouting").forEach(::listen)
        val host = NavigationHost(NavigationSessionEventApi(engine))
        NavigationSessionListener(host).onLocationChanged(Location("gps").apply { latitude = 60.2; longitude = 24.9 })
        NavigationSessionListener(host).onGpsAvailabilityChange(GpsAvailabilityChangeEvent(true, false))
        NavigationGlobalState.currentNavigator = Navigator { TimeAndDistance(600, 9000, 2) }
        NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
        NavigationEventListener(host).onReroutingRequestedByOffRoute()

        assertEquals(listOf(LatLngDto(60.2, 24.9)), received["onRoadSnappedLocationUpdated"])
        assertEquals(listOf(GpsAvailabilityMessage(true, false)), received["onGpsAvailabilityChange"])
        assertEquals(listOf(600.0, 9000.0, DelaySeverity.MEDIUM), received["onRemainingTimeOrDistanceChanged"])
        assertTrue(received.containsKey("onRerouting"))
    }

    @Test
    fun delayCodesAndMissingTimeAndDistance() {
        listen("onRemainingTimeOrDistanceChanged")
        val host = NavigationHost(NavigationSessionEventApi(engine))
        val severities = (0..4).map { code ->
            NavigationGlobalState.currentNavigator = Navigator { TimeAndDistance(1, 1, code) }
            NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
            (received.remove("onRemainingTimeOrDistanceChanged") as List<*>)[2]
        }
        assertEquals(listOf(DelaySeverity.NO_DATA, DelaySeverity.HEAVY, DelaySeverity.MEDIUM, DelaySeverity.LIGHT,
            DelaySeverity.NO_DATA), severities)
        NavigationGlobalState.currentNavigator = Navigator { null }
        NavigationEventListener(host).onRemainingTimeOrDistanceChanged()
        assertTrue(received.isEmpty())
    }

    private fun call(api: PigeonVarsEntity, kind: Int, message: Any?): List<*> {
        var answer: Any? = null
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
        val pushed = call(api, 0, listOf("flag", png, 2.0, 10.0, null))[0] as ImageDescriptor
        assertEquals(ImageDescriptor("flag", 2.0, 10.0, null, ImageKind.REGULAR), pushed)
        assertEquals(listOf(emptyList<ImageDescriptor>()), call(api, 2, null))
        cache.refresh()
        assertEquals(listOf(listOf(pushed)), call(api, 2, null))
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        assertEquals((10 * density).toInt(), cache.findRegisteredImage("flag")!!.bitmap.width)
        assertEquals((5 * density).toInt(), cache.findRegisteredImage("flag")!!.bitmap.height)
        val encoded = call(api, 4, listOf(pushed))[0] as ByteArray
        assertArrayEquals(png.copyOf(8), encoded.copyOf(8))

        call(api, 3, listOf(ImageKind.MANEUVER))
        assertEquals(1, cache.images.size)
        call(api, 1, listOf(pushed))
        assertTrue(cache.images.isEmpty())
        assertNull(call(api, 4, listOf(pushed))[0])
    }

    @Test
    fun pigeonValuesCrossTheCodecAndCompareByContent() {
        val values = listOf(CameraDto(90.0, LatLngDto(1.0, 2.0), 30.0, 14.5), ImageKind.LANES,
            PointOfInterestData("p1", null, LatLngDto(3.0, 4.0)), "text", 7L)
        val codec = CodecProvider.codec()
        assertEquals(values, codec.decodeMessage(codec.encodeMessage(values)))

        val segment = RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 0.0)))
        assertEquals(segment, RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 0.0))))
        assertNotEquals(segment, RouteSegmentDto(null, LatLngDto(1.0, 2.0), listOf(LatLngDto(0.0, 1.0))))
        assertEquals(MarkerAnchorDto(0.5, 1.0), MarkerAnchorDto(0.5, 1.0))
        assertEquals(NavigationAudioGuidanceSettings(true, null, AudioGuidanceMode.ALERTS_ONLY).hashCode(),
            NavigationAudioGuidanceSettings(true, null, AudioGuidanceMode.ALERTS_ONLY).hashCode())
    }
}
