/*
 * Implements many single-method callback and handler interfaces in one class, and most overrides
 * pass their argument straight to a static function. The kind value picks between two bodies in
 * dispatch, onMessage and sendMapLoadingError, while the other overrides ignore it. A companion
 * function reads a version number from a remote binder interface through a Parcel transaction.
 */
package unnamed

import android.os.IInterface
import android.os.Parcel
import android.util.Log

import androidx.car.app.HostCall
import androidx.car.app.navigation.INavigationHost
import androidx.car.app.navigation.NavigationManager

import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.common.module.okhttp.NetworkUsageListener
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.FeatureStateOperationCallback
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapIdleCallback
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadedCallback
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.RenderFrameStartedCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceAddedCallback
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.SourceDataLoadedCallback
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.SourceRemovedCallback
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedCallback
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageMissingCallback
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.StyleLoadedCallback
import com.stripe.android.a
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider

import io.flutter.plugin.common.BasicMessageChannel

// `kind` selects the body to run for interfaces that have more than one implementation here.
class MultiCallbackHandler(
        val kind: Int
) : FeatureStateOperationCallback, NetworkListenerFactory, MapIdleCallback, StyleImageMissingCallback, MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback, SourceRemovedCallback, StyleDataLoadedCallback, CameraChangedCallback, RenderFrameStartedCallback, StyleLoadedCallback, SourceAddedCallback, SourceDataLoadedCallback, HostCall<Any, Any?>, BasicMessageChannel.MessageHandler<Any?>, PayloadTransformer, FraudDetectionEnabledProvider, DoubleMapping, MapLoadingErrorDelegate, Expected.Transformer<Any, Any?> {

    constructor(api: NavigationApi, kind: Int) : this(kind)

    /**
     * Receives an Expected holding either an error string or None, and forwards it unchanged.
     */
    override fun run(expected: Expected<String, None>) {
        MapboxMap.b(expected)
    }

    /**
     * Kotlin picks among these run overloads by the event's type, so one instance can be
     * registered for any of these map events.
     */
    override fun run(cameraChanged: CameraChanged) {
        NativeObserver.e(cameraChanged)
    }

    override fun run(mapIdle: MapIdle) {
        NativeObserver.l(mapIdle)
    }

    override fun run(mapLoaded: MapLoaded) {
        NativeObserver.k(mapLoaded)
    }

    override fun run(renderFrameFinished: RenderFrameFinished) {
        NativeObserver.j(renderFrameFinished)
    }

    override fun run(renderFrameStarted: RenderFrameStarted) {
        NativeObserver.h(renderFrameStarted)
    }

    override fun run(sourceAdded: SourceAdded) {
        NativeObserver.d(sourceAdded)
    }

    override fun run(sourceDataLoaded: SourceDataLoaded) {
        NativeObserver.f(sourceDataLoaded)
    }

    override fun run(sourceRemoved: SourceRemoved) {
        NativeObserver.m(sourceRemoved)
    }

    override fun run(styleDataLoaded: StyleDataLoaded) {
        NativeObserver.i(styleDataLoaded)
    }

    override fun run(styleImageMissing: StyleImageMissing) {
        NativeObserver.a(styleImageMissing)
    }

    override fun run(styleImageRemoveUnused: StyleImageRemoveUnused) {
        NativeObserver.c(styleImageRemoveUnused)
    }

    override fun run(styleLoaded: StyleLoaded) {
        NativeObserver.b(styleLoaded)
    }

    override fun wrapNetworkUsage(call: NetworkCall): NetworkEventListener {
        return NetworkUsageListener.a(call)
    }

    /**
     * Identity mapping, so 2.5 maps to 2.5.
     */
    override fun map(value: Double): Double {
        return value
    }

    override fun dispatch(host: Any): Any? {
        // The cast throws ClassCastException when host is not an INavigationHost, before kind is
        // looked at.
        val navigationHost = host as INavigationHost
        return when(kind) {
            // A kind of 14 selects d, and any other value, such as 0, falls to a.
            14 -> NavigationManager.d(navigationHost)
            else -> NavigationManager.a(navigationHost)
        }
    }

    override fun invoke(value: Any): Any? {
        // The value must be a String, or the cast throws.
        return Snapshotter.c(value as String)
    }

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when(kind) {
            // With kind 16 the incoming message is not read, and the reply is a one-element list
            // that is true only when the global navigation state is INITIALIZED.
            16 -> return reply.reply(runCatching {
                listOf(
                    NavigationGlobalState.instance.currentState() == NavigationState.INITIALIZED,
                )
            }.fold({ it }) {
                // A failure becomes a three-element list. For a FlutterError it holds code,
                // message and details; for anything else it holds the class name, the text, and
                // the cause with the stack trace.
                when (it) {
                    is FlutterError -> listOf(it.code, it.message, it.details)
                    else -> listOf(it::class.java.simpleName, it.toString(), "Cause: ${it.cause}, Stacktrace: ${Log.getStackTraceString(it)}")
                }
            })
            else -> {
                // Reads the first list element as a Boolean. A message that is not a list, or a
                // first element that is not a Boolean, throws here, outside runCatching, so no
                // reply is sent.
                val enabled = (message as List<*>)[0] as Boolean
                reply.reply(runCatching {
                    // This path fails every time, so the reply is the error list built from this
                    // RuntimeException.
                    throw RuntimeException("Should only be called by iOS application")
                }.fold({ it }) {
                    when (it) {
                        is FlutterError -> listOf(it.code, it.message, it.details)
                        else -> listOf(it::class.java.simpleName, it.toString(), "Cause: ${it.cause}, Stacktrace: ${Log.getStackTraceString(it)}")
                    }
                })
            }
        }
    }

    override fun provideFraudDetectionEnabled(): Boolean {
        return a()
    }

    override fun sendMapLoadingError(mapLoadingError: MapLoadingError) {
        return when(kind) {
            // A kind of 27 routes the error to g, and every other kind routes it to e.
            27 -> Snapshotter.g(mapLoadingError)
            else -> Snapshotter.e(mapLoadingError)
        }
    }

    override fun apply(message: Any?): Any? {
        // The message must be a MessagingClientEventExtension, and the reply is its serialized
        // byte array.
        return (message as MessagingClientEventExtension).toByteArray()
    }

    companion object {
        @JvmStatic
        fun getApiVersion(iInterface: IInterface): Int {
            // The cast requires a HealthDataServiceProxy, whose remote binder carries the call.
            val proxy = iInterface as HealthDataServiceProxy
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                // The interface token is written first so the receiving side can check that the
                // parcel is meant for this interface.
                data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                // Transaction 1 of the remote health data service returns an int.
                proxy.remote.transact(1, data, reply, 0)
                // Rethrows any exception the remote side wrote into the reply before the int is
                // read.
                reply.readException()
                return reply.readInt()
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle()
                data.recycle()
            }
        }
    }
}
