/*
 * Adapts one target object to many callback and listener interfaces from Flutter, Android for
 * Cars, Stripe, Firebase, Mapbox, Google Play services tasks and the Navigation SDK, so a single
 * class can stand in for many small lambdas. Each callback casts target to the type it expects and
 * forwards to it. An instance therefore works only through the callback that matches what it was
 * built with, and any other call fails at the cast. kind picks between targets only in callbacks
 * that branch on it; the rest ignore it. The one substantial path is send, which POSTs a
 * gzip-compressed JSON log batch and turns the HTTP outcome into a TransportResponse.
 */
package unnamed

import android.content.Intent
import android.location.Location
import android.os.IInterface
import android.util.Log

import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.HostCall
import androidx.car.app.IAppHost
import androidx.car.app.ICarHost
import androidx.car.app.ScreenManager
import androidx.car.app.media.OpenMicrophoneRequest
import androidx.car.app.utils.RemoteUtils
import androidx.fragment.app.Fragment

import com.baseflow.geolocator.location.PositionChangedCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mapbox.common.location.GetLocationCallback
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.debugoptions.DebugOptionsController
import com.stripe.android.financialconnections.analytics.FinancialConnectionsEvent
import com.stripe.android.financialconnections.analytics.FinancialConnectionsEventListener
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient
import com.stripe.android.view.CardValidCallback
import com.calsaren.want_to_ride.AndroidAutoService

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * target is the object every callback forwards to, and kind is the branch selector; both are
 * public JVM fields fixed at construction.
 */
class CallbackDispatcher2(@JvmField val target: Any?, @JvmField val kind: Int) :
    MethodChannel.MethodCallHandler,
    HostCall<Any, Any?>,
    RemoteUtils.HostCall,
    CardValidCallback,
    ThreeDS2WebViewClient.OnHtmlSubmitListener,
    RemoteInvocation,
    FinancialConnectionsEventListener,
    ObjectConstructor<Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    CameraChangedCoalescedCallback,
    GetLocationCallback,
    SendFunction,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    ListenableResultFuture.OnResultListener<Any?>,
    NavigationApi.OnTermsResponseListener,
    KeyEventChannel.EventResponseHandler {

    /**
     * The emitter argument is not stored; only the fragment is kept, as target, alongside kind.
     */
    constructor(emitter: EventEmitter, fragment: Fragment, kind: Int) : this(fragment, kind)

    /**
     * This is the host-call form with no service argument: it returns the top template of the
     * target ScreenManager.
     */
    override fun dispatch(): Any? {
        return (target as ScreenManager).topTemplate
    }

    override fun run(coalesced: CameraChangedCoalesced) {
        DebugOptionsController.a(target as DebugOptionsController, coalesced)
    }

    /**
     * kind 1 and kind 2 pair the target with an IAppHost. Every other kind treats target as an
     * Intent and the service as an ICarHost, so kind 7, for example, takes the last path.
     */
    override fun dispatch(service: Any): Any? {
        return when (kind) {
            1 -> AppManager.a(target as OpenMicrophoneRequest, service as IAppHost)
            2 -> AppManager.e(target as Location, service as IAppHost)
            else -> CarContext.h(target as Intent, service as ICarHost)
        }
    }

    override fun run(location: com.mapbox.common.location.Location?) {
        // The cast happens before the null check, so target must be a LocationObserver even when
        // no location arrives; a null location is dropped without notifying anyone.
        val observer = target as LocationObserver
        if (location != null) {
            (observer as LocationUpdateReceiver).onLocationUpdate(location)
        }
    }

    /**
     * Posts the gzipped batch; connection failures map to 500, encoding and write failures to 400.
     */
    @Throws(IOException::class)
    fun send(request: TransportRequest): TransportResponse {
        // target supplies the read timeout and the encoder, while the request supplies the URL, an
        // optional API key and the body.
        val backend = target as TransportBackend
        val url = request.url as URL
        val tag = "TRuntime.CctTransportBackend"
        // Level 4 is Log.INFO, so the URL is logged only when INFO is enabled for this tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // Connecting may take up to 30000 ms (30 s); the read timeout comes from the backend
        // instead.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the branch below and
        // go back to the caller along with their Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body goes out as gzip-compressed JSON and a gzip reply is accepted; the reply's own
        // Content-Encoding header later decides whether to unzip it.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // A null key leaves the header off entirely.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Writing the body is what opens the connection, so connect errors surface here.
        // ConnectException and UnknownHostException are caught before the general IOException
        // because both are IOExceptions; reversing the order would report them as 400.
        try {
            // Closing the gzip stream through use writes its trailer and finishes the body before
            // the response code is requested.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.dataEncoder.encode(request.body as LogBatch, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLogging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLogging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        // Reading the code waits for the server's reply to the completed body.
        val responseCode = connection.responseCode
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Status Code: %d", responseCode))
        }
        TransportLogging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLogging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Any code other than 301, 302 and 307 takes this branch. For example, 503 returns
        // TransportResponse(503, null, 0), while 200 goes on to parse the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return TransportResponse(responseCode, null, 0L)
            }
            return connection.inputStream.use { inputStream ->
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only nextRequestWaitMillis is taken from the parsed reply and passed on as
                    // the wait hint; the redirect URL stays null on success.
                    val nextRequestWaitMillis = TransportLogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                    TransportResponse(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        // On a redirect, the Location header becomes the URL in the response and the wait hint is
        // 0.
        val headerField = connection.getHeaderField("Location")
        return TransportResponse(responseCode, URL(headerField), 0L)
    }

    override fun apply(input: Any?): Any? {
        // Casts the input to SessionEvent and returns whatever the forwarding call on the target
        // logger returns.
        return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
    }

    override fun construct(): Any? {
        // kind 11 builds from a Constructor target; any other kind treats target as a Class.
        return when (kind) {
            11 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }
    }

    override fun call(binder: IInterface, callback: RemoteResultCallback) {
        // This cast only checks the target's type and its value is unused; the result is read from
        // binder through the static readResult and handed to callback.
        target as RemoteServiceBridge
        callback.deliver(RemoteServiceBridge.readResult(binder))
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onComplete(task: Task<Any?>) {
        // kind 20 treats target as a VoidResult; any other kind treats it as a Result.
        when (kind) {
            20 -> FlutterFirebaseCorePlugin.h(target as GeneratedAndroidFirebaseCore.VoidResult, task)
            else -> FlutterFirebaseCorePlugin.o(target as GeneratedAndroidFirebaseCore.Result<*>, task)
        }
    }

    override fun onEvent(event: FinancialConnectionsEvent) {
        // Both branches map the event the same way and emit it under the same event name. They
        // differ only in where the context comes from: kind 10 uses a FinancialConnectionsHost
        // target, and any other kind uses a BankAccountCollector.
        when (kind) {
            10 -> {
                val host = target as FinancialConnectionsHost
                val payload = StripeMappers.mapFinancialConnectionsEvent(event)
                EventEmitter.sendEvent(host.context, "onFinancialConnectionsEvent", payload)
            }
            else -> {
                val collector = target as BankAccountCollector
                val payload = StripeMappers.mapFinancialConnectionsEvent(event)
                EventEmitter.sendEvent(collector.context, "onFinancialConnectionsEvent", payload)
            }
        }
    }

    override fun onFailure(e: Exception) {
        GoogleDeviceLocationProvider.g(target as GoogleDeviceLocationProvider, e)
    }

    /**
     * Passes whether the framework handled the key event straight to the responder's callback.
     */
    override fun onFrameworkResponse(handled: Boolean) {
        (target as KeyboardManager.Responder.OnKeyEventHandledCallback).onKeyEventHandled(handled)
    }

    override fun onHtmlSubmit(html: String?) {
        ChallengeZoneWebView.a(target as ChallengeZoneWebView, html)
    }

    override fun onInputChanged(isCardValid: Boolean, invalidFields: Set<CardValidCallback.Fields>) {
        // kind 5 updates an embedded card field widget and refreshes it; any other kind updates a
        // card form and emits a card change event.
        when (kind) {
            5 -> {
                val cardField = target as CardFieldWidget
                cardField.complete = isCardValid
                val values = cardField.values
                val binding = cardField.binding
                // Each field's validation state is derived from whether the field appears in
                // invalidFields and from its edit text.
                values.put("validNumber", CardFieldWidget.validationState(invalidFields, CardValidCallback.Fields.Number, binding.cardNumberEditText))
                values.put("validCVC", CardFieldWidget.validationState(invalidFields, CardValidCallback.Fields.Cvc, binding.cvcEditText))
                values.put("validExpiryDate", CardFieldWidget.validationState(invalidFields, CardValidCallback.Fields.Expiry, binding.expiryDateEditText))
                // brand is first set from the number field, so it updates while the card is still
                // incomplete; on a valid card it is overwritten from cardParams below.
                values.put("brand", StripeMappers.mapBrand(binding.cardNumberEditText.cardBrand))
                if (isCardValid) {
                    val widget: PaymentMethodCreateParams.Card? = cardField.widget.paymentMethodCard
                    if (widget != null) {
                        cardField.paymentMethodCard = widget
                        // The postal code comes from the values map as already stored, not from
                        // the widget.
                        cardField.address = Address.Builder().setPostalCode(values.get("postalCode") as String?).build()
                    } else {
                        cardField.paymentMethodCard = null
                        cardField.address = null
                    }
                    val cardParams: CardParams? = cardField.widget.cardParams
                    if (cardParams != null) {
                        values.put("brand", StripeMappers.mapBrand(cardParams.brand))
                        values.put("last4", cardParams.last4)
                    } else {
                        // Without cardParams, both brand and last4 are cleared, even though brand
                        // was just set from the number field.
                        values.put("brand", null)
                        values.put("last4", null)
                    }
                    cardField.refresh()
                } else {
                    // On an invalid card the payment method and address are cleared, but brand and
                    // the validity flags set above remain; then the view refreshes.
                    cardField.paymentMethodCard = null
                    cardField.address = null
                    cardField.refresh()
                }
            }
            else -> {
                val cardForm = target as CardFormWidget
                val context = cardForm.context
                // A valid card whose cardParams is null changes nothing and sends no event.
                if (isCardValid) {
                    val cardParams: CardParams? = cardForm.card.cardParams
                    if (cardParams != null) {
                        // Expiry month and year, and with details also number and cvc, are read
                        // from this map; the casts expect Int and String values there.
                        val cardMap = cardParams.toParamMap()["card"] as HashMap<*, *>
                        // For example, a valid card with includeDetails false yields six keys, and
                        // postalCode and country become empty strings when there is no address;
                        // includeDetails true adds number and cvc.
                        val params: MutableMap<String, Any?> = mutableMapOf(
                            "expiryMonth" to (cardMap["exp_month"] as Int),
                            "expiryYear" to (cardMap["exp_year"] as Int),
                            "last4" to cardParams.last4,
                            "brand" to StripeMappers.mapBrand(cardParams.brand),
                            "postalCode" to (cardParams.address?.postalCode ?: ""),
                            "country" to (cardParams.address?.country ?: "")
                        )
                        if (cardForm.includeDetails) {
                            params.put("number", cardMap["number"] as String)
                            params.put("cvc", cardMap["cvc"] as String)
                        }
                        // No event is sent when the provider yields no CardEventDispatcher.
                        val dispatcher = EventDispatcherProvider(context.channel).eventDispatcher as CardEventDispatcher?
                        dispatcher?.dispatchEvent(CardChangeEvent(cardForm.id, params, isCardValid, cardForm.includeDetails))
                        cardForm.address = Address.Builder().setPostalCode(cardParams.address?.postalCode).setCountry(cardParams.address?.country).build()
                        val widget: PaymentMethodCreateParams.Card? = cardForm.widget.cardMultilineWidget.paymentMethodCard
                        // A null paymentMethodCard leaves the earlier value in place rather than
                        // clearing it.
                        if (widget != null) {
                            cardForm.paymentMethodCard = widget
                        }
                    }
                } else {
                    // An invalid card clears this state and still emits an event, with null
                    // params.
                    cardForm.paymentMethodCard = null
                    cardForm.address = null
                    val dispatcher = EventDispatcherProvider(context.channel).eventDispatcher as CardEventDispatcher?
                    dispatcher?.dispatchEvent(CardChangeEvent(cardForm.id, null, isCardValid, cardForm.includeDetails))
                }
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Hands the Flutter method call and its result to the target session's handler.
        AndroidAutoService.CalsaRenSession.handleMethodCall(target as AndroidAutoService.CalsaRenSession, call, result)
    }

    override fun onResult(result: Any?) {
        // kind 24, kind 25 and every other kind all do the same thing: cast the result to
        // RouteStatus and pass it on as a success.
        when (kind) {
            24 -> (target as RouteResultCallback).invoke(Result.success(result as Navigator.RouteStatus))
            25 -> (target as RouteResultCallback).invoke(Result.success(result as Navigator.RouteStatus))
            else -> (target as RouteResultCallback).invoke(Result.success(result as Navigator.RouteStatus))
        }
    }

    /**
     * The task's success value must be a Location; it is passed on as the new position.
     */
    override fun onSuccess(result: Any?) {
        (target as PositionChangedCallback).onPositionChanged(result as Location)
    }

    /**
     * The terms answer is wrapped as a successful Result.
     */
    override fun onTermsResponse(terms: Boolean) {
        (target as TermsResultCallback).invoke(Result.success(terms))
    }

    override fun then(task: Task<Any?>): Any? {
        // kind 14 treats target as a Runnable; any other kind treats it as a SuccessContinuation.
        return when (kind) {
            14 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
        }
    }
}
