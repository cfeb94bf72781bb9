/*
 * Robolectric tests for several plug-in bridges. They cover message-channel replies built from
 * Kotlin Result values, a SQL method-call operation, a coroutine reply, an in-app message result's
 * list round trip, messaging events sent to the Dart side, a crop-view zoom animation and a
 * contacts query. Method-call answers go to Recorder. Its answer starts as Unit, which differs
 * from a null success, so a test can tell "answered null" from "never answered". replies() instead
 * captures the list a handler sends back over a basic message channel.
 */
package unnamed

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin
import io.flutter.plugins.inapppurchase.PlatformInAppMessageResponse
import io.flutter.plugins.inapppurchase.PlatformInAppMessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Flutter plug-in pieces: pigeon replies, sqflite operations, coroutine replies. */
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

    /**
     * The handler is built with a case index and invoked with the result. Each call reads back the
     * reply as a List, which is the encoded form every case here expects.
     */
    private fun replies(caseIndex: Int, result: Result<Any?>): List<*> {
        var replied: Any? = null
        ChannelReplyHandler(BasicMessageChannel.Reply { replied = it }, caseIndex).invoke(result)
        return replied as List<*>
    }

    @Test fun hostCallResultsBecomeReplies() {
        assertEquals(listOf(true), replies(1, Result.success(true)))
        // A FlutterError is sent as its code, message and details, in that order.
        assertEquals(listOf("denied", "no consent", 3), replies(1, Result.failure(FlutterError("denied", "no consent", 3))))
        // Any other throwable is reported as its simple class name, its toString, and a details
        // string starting with the cause and the stack trace.
        val other = replies(1, Result.failure(IllegalStateException("closed")))
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: closed"), other.take(2))
        assertTrue((other[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: closed"))
        assertEquals(listOf("app-instance-1"), replies(7, Result.success("app-instance-1")))
        // A Unit success is sent as a one-element list holding null.
        assertEquals(listOf(null), replies(18, Result.success(Unit)))
        // A FlutterError built without details sends null as the third element.
        assertEquals(listOf("billing", "unavailable", null), replies(21, Result.failure(FlutterError("billing", "unavailable"))))
    }

    @Test fun sqfliteOperationAnswersTheMethodCall() {
        val recorder = Recorder()
        // The transactionId argument decides hasTransactionId: present here, absent in the next
        // call.
        val operation: BaseOperation = MethodCallRequest(MethodCall("query", mapOf("sql" to "SELECT 1", "transactionId" to 2)), recorder)
        assertTrue(operation.hasTransactionId())
        assertFalse(MethodCallRequest(MethodCall("query", mapOf("sql" to "SELECT 1")), recorder).hasTransactionId())
        // error(details, message) is expected to answer with the code sqlite_error, the given
        // message and the details map, in Recorder's error format.
        operation.operationResult.error(mapOf("sql" to "SELECT 1"), "no such table")
        assertEquals("ERROR:sqlite_error:no such table:{sql=SELECT 1}", recorder.answer)
        operation.operationResult.success(listOf(1))
        assertEquals(listOf(1), recorder.answer)
    }

    @Test fun coroutineReplyAnswersWithTheJson() {
        val recorder = Recorder()
        // The lambda is invoked with the runBlocking scope as its receiver and answers success
        // with the map it was given.
        runBlocking { ResultSuccessLambda(recorder, mapOf("granted" to true)).invoke(this) }
        assertEquals(mapOf("granted" to true), recorder.answer)
    }

    @Test fun inAppMessageResultRoundTripsThroughItsList() {
        val result = PlatformInAppMessageResult(PlatformInAppMessageResponse.SUBSCRIPTION_STATUS_UPDATED, "token-1")
        // toList followed by fromList must give back an equal result with an equal hash code.
        val back = PlatformInAppMessageResult.fromList(result.toList())
        assertEquals(result, back)
        assertEquals(result.hashCode(), back.hashCode())
        // Equality depends on both the response and the token: changing the response, or leaving
        // the token out, makes the results unequal.
        assertNotEquals(result, PlatformInAppMessageResult(PlatformInAppMessageResponse.NO_ACTION_NEEDED, "token-1"))
        assertNotEquals(result, PlatformInAppMessageResult(PlatformInAppMessageResponse.SUBSCRIPTION_STATUS_UPDATED))
    }

    @Test fun firebaseMessagesAndTokensReachDart() {
        val engine = FlutterEngine(ApplicationProvider.getApplicationContext())
        val plugin = FlutterFirebaseMessagingPlugin()
        engine.plugins.add(plugin)
        val heard = mutableListOf<Pair<String, Any?>>()
        // The test installs its own handler on the Dart side of the engine's executor for the
        // messaging channel. Calls the plugin sends to Dart land in heard and are answered with
        // null.
        MethodChannel(engine.dartExecutor.dartSide, "plugins.flutter.io/firebase_messaging")
            .setMethodCallHandler { call, result -> heard += call.method to call.arguments; result.success(null) }
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1"); putString("from", "sender"); putString("ride", "r2")
        })
        // Observer index 0 forwards a message as Messaging#onMessage with its id, sender and data
        // map; index 1 forwards a new token as Messaging#onTokenRefresh.
        FirebaseMessageObserver(plugin, 0).onChanged(message)
        FirebaseMessageObserver(plugin, 1).onChanged("token-2")
        assertEquals(listOf(
            "Messaging#onMessage" to mapOf("messageId" to "m1", "from" to "sender", "data" to mapOf("ride" to "r2")),
            "Messaging#onTokenRefresh" to "token-2"), heard)
    }

    /** Runs a zoom animation on a 100 px image in a 100 px crop view; the image matrix's values when it ends. */
    private fun zoom(scaleDiff: Float, centerX: Float, centerY: Float): FloatArray {
        // A fresh activity per call gives each zoom its own crop view and a clean starting matrix.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CropView(activity)
        view.setImageDrawable(BitmapDrawable(activity.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        activity.setContentView(view, FrameLayout.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idle()
        // The animator starts from scale 1 and changes it by scaleDiff around the given pivot.
        view.post(CropZoomAnimator(view, 1f, scaleDiff, centerX, centerY))
        // Each pass sleeps 5 ms of wall time and advances the looper clock by 5 ms, about 300 ms
        // of each in total. The assertions expect the animation to have ended by then.
        repeat(60) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        }
        return FloatArray(9).also { view.imageMatrix.getValues(it) }
    }

    @Test fun cropZoomEasesToTheScaleAndKeepsTheCropCovered() {
        // ease(t, 1, 200) runs from 0 at t = 0 through 0.5 at the midpoint t = 100 to 1 at t =
        // 200.
        assertEquals(0f, CubicEasing.ease(0f, 1f, 200f), 0f)
        assertEquals(0.5f, CubicEasing.ease(100f, 1f, 200f), 1e-6f)
        assertEquals(1f, CubicEasing.ease(200f, 1f, 200f), 1e-6f)
        // Scale 1 plus a difference of 1 targets scale 2. Around the origin pivot (0, 0), the
        // expected horizontal translation stays exactly 0.
        val zoomedIn = zoom(1f, 0f, 0f)
        assertEquals(2f, zoomedIn[Matrix.MSCALE_X], 0.15f)
        assertEquals(0f, zoomedIn[Matrix.MTRANS_X], 0f)
        // zooming out leaves the view uncovered: the image is scaled and moved back over it
        val zoomedOut = zoom(-0.5f, 100f, 100f)
        // 1 + (-0.5) would give 0.5, a 50 px image in the 100 px view. The expected end state is
        // scale 1 with no offset on either axis.
        assertEquals(1f, zoomedOut[Matrix.MSCALE_X], 1e-4f)
        assertEquals(0f, zoomedOut[Matrix.MTRANS_X], 1e-3f)
        assertEquals(0f, zoomedOut[Matrix.MTRANS_Y], 1e-3f)
    }

    /** A contacts provider holding two contacts' data rows; it keeps the last query's selection. */
    class Contacts : ContentProvider() {
        /**
         * Holds the selection string and its arguments from the most recent query, so the test can
         * see how the handler filtered.
         */
        var selection: Pair<String?, List<String>>? = null
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * The provider returns the same rows for any query. Their ten values line up with the
         * projection the handler asks for. The expected maps show them read as id, name, starred
         * flag, mimetype, value, label, custom label, photo bytes, account name and account type.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(projection).apply {
                // The arguments are required to be non-null; a selection without placeholders
                // still arrives as an empty array.
                this@Contacts.selection = selection to args!!.toList()
                addRow(arrayOf(1, "Ada", 1, CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "+33 6 12", 2, null, null, "ada@x", "com.google"))
                addRow(arrayOf(1, "Ada", 1, CommonDataKinds.Photo.CONTENT_ITEM_TYPE, null, null, null, byteArrayOf(1, 2), "ada@x", "com.google"))
                addRow(arrayOf(1, "Ada", 1, CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, "7", null, null, null, "ada@x", "com.google"))
                addRow(arrayOf(2, "Bob", 0, CommonDataKinds.Website.CONTENT_ITEM_TYPE, "https://bob.example", 7, "club", null, "bob", "local"))
            }
    }

    @Test fun contactsSelectRepliesWithTheContacts() {
        val provider = Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The resolver is assigned to ContentHandler before the handler is created and called.
        ContentHandler.contentResolver = context.contentResolver
        val owner = ContentHandler(CoroutineScope(Job()))
        val recorder = Recorder()
        // The first argument is the contact id (null here) and the rest are flags. invokeSuspend
        // starts the work, and idling the main looper delivers the answer to recorder.
        MethodCallSuspendLambda(owner, MethodCall("select", listOf(null, true, true, false, true, true, true, false)), recorder).invokeSuspend()
        shadowOf(Looper.getMainLooper()).idle()
        // With no id, the query is expected to filter on visible groups and pass no arguments.
        assertEquals("in_visible_group = 1" to emptyList<String>(), provider.selection)
        // Rows are grouped by contact id into one map per contact, in row order. A detail kind
        // with no rows is left out of the map entirely, so the first contact has no websites key
        // and the second no phones key.
        val (ada, bob) = recorder.answer as List<*>
        ada as MutableMap<*, *>
        // The photo bytes are taken out and checked separately, because map equality compares
        // arrays by identity.
        assertArrayEquals(byteArrayOf(1, 2), ada.remove("thumbnail") as ByteArray)
        assertEquals(mapOf("id" to "1", "displayName" to "Ada", "isStarred" to true,
            "phones" to listOf(mapOf("value" to "+33 6 12", "label" to 2, "customLabel" to null)),
            "groups" to listOf("7"), "accounts" to listOf(mapOf("name" to "ada@x", "type" to "com.google"))), ada)
        assertEquals(mapOf("id" to "2", "displayName" to "Bob", "isStarred" to false,
            "websites" to listOf(mapOf("value" to "https://bob.example", "label" to 7, "customLabel" to "club")),
            "accounts" to listOf(mapOf("name" to "bob", "type" to "local"))), bob)
        // the raw contacts of one contact, hidden ones included, nothing but the names
        MethodCallSuspendLambda(owner, MethodCall("select", listOf("2", false, false, false, false, false, false, true)), recorder).invokeSuspend()
        shadowOf(Looper.getMainLooper()).idle()
        // An id argument becomes the single placeholder argument of a contact_id selection.
        assertEquals("contact_id = ?" to listOf("2"), provider.selection)
        // The provider ignores the selection and still returns both contacts. The entry at index 1
        // is therefore the second contact, reduced to id, name and starred flag.
        assertEquals(mapOf("id" to "2", "displayName" to "Bob", "isStarred" to false), (recorder.answer as List<*>)[1])
    }
}
