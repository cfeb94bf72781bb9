package unnamed

import com.mapbox.maps.mapbox_maps.pigeons._PointAnnotationMessenger
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Mapbox Maps Flutter plug-in's pigeon dispatchers. */
class MapboxPigeonsTest {
    @Test fun dispatchersRouteEachMessageToItsHandler() {
        val messenger = object : _PointAnnotationMessenger {}
        val answers = listOf(0, 28, 42).map { index ->
            var replied: Any? = null
            PointAnnotationMessageHandler(messenger, index).onMessage(listOf("manager-1"), BasicMessageChannel.Reply<Any?> { replied = it })
            (replied as List<*>)[1]
        }
        // No map is behind the plug-in, so each handler answers at once with an error that names it; 42 is past the last case.
        assertEquals(listOf("N1", "j4", "k0").map { "The Mapbox Maps SDK is not present: _PointAnnotationMessenger.$it has no map" }, answers)

        val replies = mutableListOf<Any?>()
        PigeonReplyLambda({ replies += it }, 3).invoke(Result.success("annotation-7"))
        PigeonReplyLambda({ replies += it }, 17).invoke(Result.success(Unit))
        PigeonReplyLambda({ replies += it }, 99).invoke(Result.failure<Any?>(FlutterError("style-error", "no layer", null)))
        assertEquals(listOf(listOf("annotation-7"), listOf(null), listOf("style-error", "no layer", null)), replies)
    }
}
