package unnamed

import android.os.Looper
import com.calsaren.want_to_ride.MainActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.inapppurchase.PlatformInAppMessageResponse
import io.flutter.plugins.inapppurchase.PlatformInAppMessageResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Flutter plug-in pieces: the ML Kit channel, pigeon replies, sqflite operations, coroutine replies. */
@RunWith(RobolectricTestRunner::class)
class FlutterPluginPiecesTest {
    /** Records what a Flutter call is answered with: the value, "ERROR:code:message:details" or "notImplemented". */
    private class Recorder : MethodChannel.Result {
        var answer: Any? = Unit
        override fun success(result: Any?) { answer = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            answer = "ERROR:$errorCode:$errorMessage:$errorDetails"
        }
        override fun notImplemented() { answer = "notImplemented" }
    }

    private fun replies(caseIndex: Int, result: Result<Any?>): List<*> {
        var replied: Any? = null
        ChannelReplyHandler(BasicMessageChannel.Reply { replied = it }, caseIndex).invoke(result)
        return replied as List<*>
    }

    @Test fun mlkitCommonsChannelAnswersNotImplemented() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = FlutterEngineCache.getInstance().get("main_engine")!!
        assertTrue(engine.plugins.has(GoogleMlkitCommonsPlugin::class.java))
        val recorder = Recorder()
        MethodChannel(engine.dartExecutor.dartSide, "google_mlkit_commons").invokeMethod("vision#startImageLabelDetector", null, recorder)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("notImplemented", recorder.answer)
    }

    @Test fun hostCallResultsBecomeReplies() {
        assertEquals(listOf(true), replies(1, Result.success(true)))
        assertEquals(listOf("denied", "no consent", 3), replies(1, Result.failure(FlutterError("denied", "no consent", 3))))
        val other = replies(1, Result.failure(IllegalStateException("closed")))
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: closed"), other.take(2))
        assertTrue((other[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: closed"))
        assertEquals(listOf("app-instance-1"), replies(7, Result.success("app-instance-1")))
        assertEquals(listOf(null), replies(18, Result.success(Unit)))
        assertEquals(listOf("billing", "unavailable", null), replies(21, Result.failure(FlutterError("billing", "unavailable"))))
    }

    @Test fun sqfliteOperationAnswersTheMethodCall() {
        val recorder = Recorder()
        val operation: BaseOperation = MethodCallRequest(MethodCall("query", mapOf("sql" to "SELECT 1", "transactionId" to 2)), recorder)
        assertEquals("query", operation.method)
        assertEquals("SELECT 1", operation.getArgument("sql"))
        assertTrue(operation.hasTransactionId())
        assertFalse(MethodCallRequest(MethodCall("query", mapOf("sql" to "SELECT 1")), recorder).hasTransactionId())
        operation.operationResult.error(mapOf("sql" to "SELECT 1"), "no such table")
        assertEquals("ERROR:sqlite_error:no such table:{sql=SELECT 1}", recorder.answer)
        operation.operationResult.success(listOf(1))
        assertEquals(listOf(1), recorder.answer)
    }

    @Test fun coroutineReplyAnswersWithTheJson() {
        val recorder = Recorder()
        runBlocking { ResultSuccessLambda(recorder, mapOf("granted" to true)).invoke(this) }
        assertEquals(mapOf("granted" to true), recorder.answer)
    }

    @Test fun inAppMessageResultRoundTripsThroughItsList() {
        val result = PlatformInAppMessageResult(PlatformInAppMessageResponse.SUBSCRIPTION_STATUS_UPDATED, "token-1")
        val back = PlatformInAppMessageResult.fromList(result.toList())
        assertEquals(result, back)
        assertEquals(result.hashCode(), back.hashCode())
        assertNotEquals(result, PlatformInAppMessageResult(PlatformInAppMessageResponse.NO_ACTION_NEEDED, "token-1"))
        assertNotEquals(result, PlatformInAppMessageResult(PlatformInAppMessageResponse.SUBSCRIPTION_STATUS_UPDATED))
    }
}
