/*
 * Tests glue that turns Stripe sheet outcomes and address events into values for Dart, plus an
 * hCaptcha config and a handler registry. ResultPromise wraps a MethodChannel.Result whose success
 * appends to sent, so each test reads what Dart would receive in order. Failures arrive as maps
 * holding an "error" map with a code and a message.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.stripe.android.customersheet.CustomerSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StripeTest {
    /** What Dart receives as the answers to its method calls. */
    private val sent = ArrayList<Any?>()
    /**
     * Only success is recorded; error and notImplemented are ignored, so every outcome checked
     * here must come back through success.
     */
    private val promise = ResultPromise(object : MethodChannel.Result {
        override fun success(result: Any?) { sent.add(result) }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
        override fun notImplemented() {}
    })

    /**
     * Reads result["error"]["code"] and throws ClassCastException or NullPointerException for a
     * result without that shape.
     */
    private fun errorCode(result: Any?) = ((result as Map<*, *>)["error"] as Map<*, *>)["code"]

    @Test
    fun paymentSheetOutcomesReachDart() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = PaymentSheetController(activity, promise)
        // commitNow attaches the controller as a fragment at once, so isAdded can be checked
        // against later results.
        activity.supportFragmentManager.beginTransaction().add(controller, "payment_sheet").commitNow()
        controller.paymentSheet = "sheet"
        val handler = PaymentSheetResultHandler(controller)

        // A timeout wins once over the real result; cancelling keeps the sheet.
        controller.timedOut = true
        // With timedOut set, this Completed is expected to be reported as "Timeout".
        handler.onPaymentSheetResult(PaymentSheetResult.Completed)
        handler.onPaymentSheetResult(PaymentSheetResult.Canceled)
        handler.onPaymentSheetResult(PaymentSheetResult.Failed(IllegalStateException("card declined")))
        // Each call yields exactly one result, and the Failed one carries the exception's message.
        assertEquals(listOf("Timeout", "Canceled", "Failed"), sent.map(::errorCode))
        assertEquals("card declined", ((sent[2] as Map<*, *>)["error"] as Map<*, *>)["message"])
        // None of the three results so far removes the controller.
        assertTrue(controller.isAdded)

        handler.onPaymentSheetResult(PaymentSheetResult.Completed)
        // Runs queued main-looper work before checking that the controller was removed and its
        // paymentSheet cleared.
        shadowOf(Looper.getMainLooper()).idle()
        // The timeout was used up by the first result, so this Completed is answered with an empty
        // map.
        assertEquals(emptyMap<String, Any?>(), sent.last())
        assertFalse(controller.isAdded)
        assertNull(controller.paymentSheet)
    }

    @Test
    fun customerSheetSelectionReachesDart() = runBlocking {
        val module = CustomerSheetModule()
        // Without a customerSheet the selection reports "Failed"; once one is set it reports
        // "Canceled" with no paymentOption.
        module.selection(promise)
        module.customerSheet = CustomerSheet()
        module.selection(promise)
        assertEquals(listOf("Failed", "Canceled"), sent.map(::errorCode))
        assertNull((sent[1] as Map<*, *>)["paymentOption"])

        // The provider hands back the secret it was built with, whatever customer id is passed.
        assertEquals("seti_1_secret_2", ClientSecretProvider("seti_1_secret_2").provideSetupIntentClientSecret("cus_1").value)
    }

    @Test
    fun addressSheetEventsAreNamedForDart() {
        val address = IntentResult().apply { put("name", "Ada") }
        // A SUBMITTED event is named "topSubmitAction" and an ERROR event "topErrorAction", with
        // or without a payload.
        assertEquals("topSubmitAction", ActionEvent(7, EventKind.SUBMITTED, address).eventName)
        assertEquals("topErrorAction", ActionEvent(7, EventKind.ERROR, null).eventName)
    }

    @Test
    fun hCaptchaConfigTurnsInvisibleAndSurvivesSerialization() {
        val config = HCaptchaConfig(siteKey = "site", rqdata = "rq")
        val quiet = HCaptchaConfig.invisibleWithoutLoading(config)
        // The invisible form equals the original config with only loading set to false.
        assertEquals(config.copy(loading = false), quiet)

        // A Java serialization round trip must produce an equal config.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(quiet) }.toByteArray()
        assertEquals(quiet, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    @Test
    fun handlersRegisterWithTheirDefaults() {
        val registry = HandlerRegistryImpl()
        HandlerRegistry.registerDefault(registry) { _: Any?, _: Any?, _: Any?, _: Any? -> Unit }
        HandlerRegistry.register(registry, "refresh", { _: Any?, _: Any?, _: Any? -> Unit }, 1)
        HandlerRegistry.register(registry, "retry", { _: Any?, _: Any?, _: Any? -> Unit }, 0)
        // registerDefault stores key 3 with no name and DefaultOperation. "refresh" registered
        // with 1 keeps key 0 but no name, while "retry" registered with 0 keeps its name.
        assertEquals(listOf(3, 0, 0), registry.registrations.map { it.key })
        assertEquals(listOf(null, null, "retry"), registry.registrations.map { it.name })
        assertEquals(DefaultOperation, registry.registrations[0].operation)
    }
}
