/*
 * Packs a small integer and three untyped arguments into one Runnable, so that many unrelated
 * deferred actions can share a single class. On run, the kind picks a branch, and that branch
 * casts first, second and third to the types it expects. Nothing checks those types beforehand, so
 * a mismatch surfaces as a ClassCastException on whatever thread runs the task. Some branches only
 * forward the slots to a helper. Others inline their work, such as closing an event stream,
 * loading an emoji font, saving a permission token or querying billing through reflection.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.car.app.IOnDoneCallback
import androidx.car.app.mediaextensions.analytics.client.AnalyticsCallback
import androidx.car.app.mediaextensions.analytics.client.AnalyticsParser
import androidx.car.app.utils.RemoteUtils
import androidx.lifecycle.Lifecycle

import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.messaging.EnhancedIntentService
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleMonitoringState
import com.mapbox.common.TileRegionLoadProgress
import com.mapbox.common.location.AndroidDeviceLocationProvider
import com.mapbox.common.location.BaseDeviceLocationProvider
import com.mapbox.common.location.GetLocationCallback
import com.mapbox.maps.StylePackLoadProgress
import com.mapbox.maps.mapbox_maps.offline.OfflineController
import com.mapbox.maps.mapbox_maps.offline.TileStoreController
import com.stripe.hcaptcha.HCaptchaException

import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin

import java.lang.reflect.Proxy
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

/**
 * The fields are fixed at construction, and their meaning depends entirely on kind.
 */
class TaskRunnable(
    @JvmField
    val kind: Int,
    @JvmField
    val first: Any?,
    @JvmField
    val second: Any?,
    @JvmField
    val third: Any?
): Runnable {

    // Takes the third argument before the string, which is stored as the second one.
    constructor(kind: Int, first: Any?, third: Any?, second: String) : this(kind, first, second, third)

    /**
     * Kinds 0 to 28 have their own branch; any other value, negatives included, falls through to
     * the tile-store branch at the end.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 1, 5, 12, 14 to 17, 24 and 26 to 28 only forward the slots to a static
            // helper, so their behaviour lives in that helper.
            0 -> AnalyticsParser.b((first as AnalyticsCallback), (second as String), third as Bundle)
            1 -> {
                AndroidDeviceLocationProvider.d(first as BaseDeviceLocationProvider.LocationCancelable, second as GetLocationCallback, third as Location)
            }

            2 -> {
                // Starts a floating action mode (type 1) with the wrapped callback. The result is
                // stored on the host even when it is null, so a failed start overwrites any mode
                // the host held before.
                val mode = (first as ActionModeHost).view.startActionMode(
                    ActionModeCallbackWrapper(second as ActionModeCallback),
                    1
                )
                // kept in the host so it can track and finish the mode
                (first as ActionModeHost).actionMode = mode
                // A null mode means the view did not start one, and only then is the closer
                // invoked.
                if (mode == null) (third as ActionModeCloser).close()
            }

            // Teardown runs in order. The controller is cancelled, any listening sink gets
            // end-of-stream and is cleared, the stream handler is removed, and finally the
            // controller is dropped from the plugin state under the key in second.
            3 -> {
                (first as EventChannelController).cancel()
                val localEventChannelController = (first as EventChannelController).events
                val localEventSink = localEventChannelController.sink
                if (localEventSink != null) {
                    localEventSink.endOfStream()
                    localEventChannelController.sink = null
                }
                localEventChannelController.channel.setStreamHandler(null)
                (third as PluginState).controllers.remove((second as String))
            }

            4 -> {
                // The error carries second as its code, third as its message and no details; with
                // no listener the sink is null and the error is dropped.
                val localEventSink = (first as PluginState).globalEvents.sink
                if (localEventSink != null) {
                    localEventSink.error(
                        (second as String),
                        (third as String),
                        null
                    )
                }
            }
            
            5 -> CrashlyticsCore.i((first as CrashlyticsCore), (second as Throwable), (third as Map<*, *>))

            6 -> {
                // A FacebookException from processRequest or from the success completion leads to
                // a completion with a null bundle and the exception. Any other throwable is
                // rethrown to the running thread.
                try {
                    (first as RequestHandler).processRequest((second as RequestContext), (third as Bundle))
                    (first as RequestHandler).complete((second as RequestContext), (third as Bundle), null as FacebookException?)
                } catch (e: Throwable) {
                    if (e is FacebookException) {
                        (first as RequestHandler).complete((second as RequestContext), null as Bundle?, e)
                    } else {
                        throw e
                    }
                }
            }

            // The child's pending view transition on the group is ended first, before the
            // follow-up call on third.
            7 -> {
                (first as ViewGroup).endViewTransition((second as View))
                (third as androidx.fragment.app.c).c.a.c((third as androidx.fragment.app.c))
            }

            8 -> {
                // The flag read from third picks whose getEnterTransitionCallback is called:
                // second's slot when true, first's when false. The returned callback and the also
                // block's result are both discarded.
                val localE = (first as androidx.fragment.app.E).c
                val localE2 = (second as androidx.fragment.app.E).c
                val isPop = (third as androidx.fragment.app.g).o
                (third as androidx.fragment.app.g).n.also {
                    // reading the transition support makes sure it is initialized
                    TransitionSupport.impl
                    if (isPop) localE2.getEnterTransitionCallback()
                    else localE.getEnterTransitionCallback()
                }
            }

            // Kind 9 passes only the view and the Rect; first is not used.
            9 -> TransitionImpl.computeBoundsOnScreen((second as View), (third as Rect))
            10 -> {
                ((first as ClassNameOf).channel as MethodChannel).invokeMethod((second as String), (third as EventMap))
            }

            // A null result from SpecFactory becomes a RuntimeException, so it takes the same path
            // as any failure in create, the executor hand-off or load. On that path the callback
            // hears onFailed and the pool is shut down.
            11 -> {
                try {
                    SpecFactory.create(
                        (first as EmojiCompatLoader).context
                    )?.also {
                        val loader = it.loader as FontRequestLoader
                        // The executor is assigned under the loader's own lock, so readers holding
                        // that lock see the pool before load starts.
                        synchronized(loader.lock) {
                            loader.executor = (third as ThreadPoolExecutor)
                        }
                        it.loader.load(
                            LoadCallback(
                                (second as EmojiCompatCallback),
                                (third as ThreadPoolExecutor)
                            )
                        )
                    } ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                } catch (t: Throwable) {
                    (second as EmojiCompatCallback).onFailed(t)
                    (third as ThreadPoolExecutor).shutdown()
                }
            }

            12 -> EnhancedIntentService.a((first as EnhancedIntentService), (second as Intent), (third as TaskCompletionSource<*>))
            // The log branch runs only when channel is null; it records the skipped method name
            // instead of invoking it.
            13 -> {
                (first as ChannelInvoker).channel?.invokeMethod((second as String), (third as HashMap<*, *>))
                    ?: (first as ChannelInvoker).log(3, "invokeMethodUIThread: tried to call method on closed channel: ${second as String}")
            }

            14 -> FlutterFirebaseAnalyticsPlugin.v((first as FlutterFirebaseAnalyticsPlugin), (second as String), (third as TaskCompletionSource<*>))
            15 -> FlutterFirebaseCorePlugin.n((first as FlutterFirebaseCorePlugin), (second as FirebaseApp), (third as TaskCompletionSource<*>))
            // Unlike kind 15, the completion source travels in second and the app in third.
            16 -> FlutterFirebaseCrashlyticsPlugin.e((first as FlutterFirebaseCrashlyticsPlugin), (second as TaskCompletionSource<*>), (third as FirebaseApp))

            17 -> FlutterFirebaseMessagingPlugin.p((first as FlutterFirebaseMessagingPlugin), (second as Map<*, *>), (third as TaskCompletionSource<*>))
            // third is passed uncast, so any argument, null included, reaches the channel; a null
            // channel skips the call silently.
            18 -> {
                (first as ChannelCallHelper).channel?.invokeMethod((second as String), third)
            }

            // Both JavaScript interfaces are removed before the failure listener runs. third may
            // be null, which prints as null in the message.
            19 -> {
                ((first as WebViewJsBridgeCleaner).webView as WebView).removeJavascriptInterface("JSInterface")
                ((first as WebViewJsBridgeCleaner).webView as WebView)
                    .removeJavascriptInterface("JSDI")

                (second as CaptchaWebViewClient).listener.onFailure.invoke(
                    HCaptchaException(
                        CaptchaError.INSECURE_HTTP_REQUEST_ERROR,
                        "Insecure resource ${(third as Uri?)} requested"
                    )
                )
            }

            // The token goes to private preferences (mode 0) through commit, which writes
            // synchronously, so it is stored before the remote callback is notified and even if
            // that call fails.
            20 -> {
                (first as PermissionTokenStore).context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                    .edit()
                    .putString("token", (second as String))
                    .commit()

                try {
                    val callback = third as PermissionTokenServiceBinder
                    // One-way call to the callback's first method, without arguments.
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback")
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                        // does not wait for the remote side.
                        callback.remote.transact(1, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // The RemoteException is only logged, and the token saved above stays.
                    Log.e("V80", "HealthDataSdkService#setPermissionToken failed: ${e.message}")
                }
            }

            21 -> {
                // Kinds 21 to 23 share a guard. Nothing runs while CrashHandler reports the owning
                // class as crashing, and any throwable is handed to CrashHandler instead of
                // reaching the running thread.
                if (!CrashHandler.isCrashing(BillingQueryTask::class.java)) {
                    // The ObjectRef is read when the task runs, so the client queried is whatever
                    // was stored in it by then.
                    try {
                        ((first as Ref.ObjectRef<*>).element as BillingClientWrapper).query(ProductType.SUBS,
                            PurchaseQueryTask(second as BillingClientVersion, third as Context,
                                1)
                        )
                    } catch (t: Throwable) {
                        CrashHandler.handle(BillingQueryTask::class.java, t)
                    }
                }
            }
            22 -> {
                if (!CrashHandler.isCrashing(BillingProxyInvoker::class.java)) {
                    try {
                        // A dynamic proxy implementing listenerClass, created through that class's
                        // own loader, acts as the listener. Its calls go to
                        // PurchaseListenerHandler along with the product type and the Runnable.
                        val listener = Proxy.newProxyInstance((first as BillingProxyInvoker).listenerClass.classLoader,
                            arrayOf((first as BillingProxyInvoker).listenerClass), PurchaseListenerHandler((first as BillingProxyInvoker), (second as ProductType), (third as Runnable)))
                        // queryMethod is invoked reflectively with the type's value and the proxy.
                        // The receiver is null when this invoker is marked as crashing or when
                        // reading client throws; in the latter case the throw is also reported.
                        ReflectionUtil.invokeMethod((first as BillingProxyInvoker).clientClass,
                            (first as BillingProxyInvoker).queryMethod,
                            CrashHandler.isCrashing((first as BillingProxyInvoker)).let {
                                if (!it){
                                    try {
                                        (first as BillingProxyInvoker).client
                                    }catch (e: Throwable){
                                        CrashHandler.handle((first as BillingProxyInvoker), e)
                                        null
                                    }
                                }else null
                            },
                            (second as ProductType).value,
                            listener)
                    } catch (t: Throwable) {
                        CrashHandler.handle(BillingProxyInvoker::class.java, t)
                    }
                }
            }

            23 -> {
                if (!CrashHandler.isCrashing(BillingProxyHandler::class.java)) {
                    try {
                        // This is the same proxy approach as kind 22, except that the handler gets
                        // the product type and the Runnable packed into an array.
                        val listener = Proxy.newProxyInstance((first as BillingProxyHandler).listenerClass.classLoader,
                            arrayOf((first as BillingProxyHandler).listenerClass),
                            BillingInvocationHandler((first as BillingProxyHandler),
                                arrayOf<Any>((second as ProductType), (third as Runnable))))
                        ReflectionUtil.invokeMethod(
                            (first as BillingProxyHandler).clientClass,
                            (first as BillingProxyHandler).queryMethod,
                            CrashHandler.isCrashing((first as BillingProxyHandler)).let {
                                if (!it){
                                    try {
                                        (first as BillingProxyHandler).client
                                    }catch (t: Throwable){
                                        CrashHandler.handle((first as BillingProxyHandler), t)
                                        null
                                    }
                                }else null
                            },
                            CrashHandler.isCrashing((first as BillingProxyHandler)).let {
                                if (!it){
                                    try {
                                        // The query parameters are built reflectively in three
                                        // steps: newBuilder with a null receiver, then
                                        // setProductType with the type's value, then build on that
                                        // result. A throw at any step yields null parameters
                                        // rather than aborting the query.
                                        ReflectionUtil.invokeMethod((first as BillingProxyHandler).builderClass,
                                            (first as BillingProxyHandler).setProductTypeMethod,
                                            ReflectionUtil.invokeMethod((first as BillingProxyHandler).paramsClass,
                                                (first as BillingProxyHandler).newBuilderMethod, null),
                                            (second as ProductType).value
                                        ).let {
                                            ReflectionUtil.invokeMethod((first as BillingProxyHandler).builderClass, (first as BillingProxyHandler).buildMethod, it)
                                        }
                                    }catch (t: Throwable){
                                        CrashHandler.handle((first as BillingProxyHandler), t)
                                        null
                                    }
                                }else null
                            },
                            listener)
                    } catch (t: Throwable) {
                        CrashHandler.handle(BillingProxyHandler::class.java, t)
                    }
                }
            }

            // Argument order differs from the slots: third goes before second.
            24 -> LifecycleMonitorAndroid.d((first as Map.Entry<*, *>), (third as LifecycleMonitoringState), (second as String))

            // Extras are processed before onSuccess. FacebookServiceException is a subclass of
            // FacebookException, so its catch must stay first to report the error type, message
            // and code, the code as a string. Other FacebookExceptions report only their message,
            // and any other throwable propagates.
            25 -> {
                try {
                    (first as GraphRequestHandler).processExtras((second as RequestContext), (third as Bundle))
                    (first as GraphRequestHandler).onSuccess((second as RequestContext), (third as Bundle))
                } catch (fe: FacebookServiceException) {
                    val facebookRequestError = fe.requestError
                    (first as GraphRequestHandler).onError(
                        (second as RequestContext),
                        facebookRequestError.errorType,
                        facebookRequestError.message(),
                        facebookRequestError.errorCode.toString()
                    )
                } catch (fe: FacebookException) {
                    (first as GraphRequestHandler).onError((second as RequestContext), null as String?, fe.message, null as String?)

                }
            }

            26 -> OfflineController.i((first as OfflineController), (second as String), (third as StylePackLoadProgress))

            // Both RemoteUtils kinds carry the method name in second, but kind 27 passes it last.
            27 -> RemoteUtils.c((first as Lifecycle), (third as RemoteUtils.HostCall), second as String)
            28 -> RemoteUtils.d((first as IOnDoneCallback), (second as String), (third as RemoteUtils.HostCall))
            else -> TileStoreController.r((first as TileStoreController), (second as String), (third as TileRegionLoadProgress))
        }
    }
}
