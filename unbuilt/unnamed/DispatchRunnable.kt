/*
 * Runs one of many unrelated two-argument actions, chosen by caseId. Each branch casts first and
 * second to the types that branch needs, so a caseId paired with the wrong arguments fails with
 * ClassCastException only when run is called. The class holds no state of its own; branches change
 * the objects they are given, such as a payment controller's timeout flag, a print session's wait
 * flag, or a screen indexer's timer and previous digest. Any caseId other than 0 to 28 takes the
 * final branch.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.print.PrintJob
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.car.app.Screen
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import cachet.plugins.health.HealthPlugin
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.ImageDownload
import com.mapbox.common.LifecycleMonitorAndroid
import com.mapbox.common.LifecycleState
import com.mapbox.common.LifecycleUtils
import com.mapbox.common.LoggingLevel
import com.mapbox.common.location.LocationUpdatesReceiver
import com.mapbox.maps.mapbox_maps.LoggingController
import com.mapbox.maps.renderer.MapboxRenderThread
import com.mapbox.maps.renderer.RenderEvent
import com.mapbox.maps.renderer.RendererSetupErrorListener
import com.mapbox.maps.renderer.egl.EGLCore
import com.stripe.hcaptcha.HCaptchaException
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Timer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * The meaning of first and second depends entirely on caseId, and nothing checks them when the
 * object is built.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val caseId: Int
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> EGLCore.b(first as LinkedList<*>, second as RendererSetupErrorListener)
            1 -> FlutterFirebaseCorePlugin.m(second as TaskCompletionSource<*>, first as String)
            2 -> FlutterFirebaseMessagingBackgroundService.a(first as Intent, second as CountDownLatch)
            3 -> {
                val str = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation)
                // The violation is logged first, so a record exists even though the throw then
                // propagates out of run.
                throw violation
            }
            4 -> {
                val arrayList = first as ArrayList<*>
                val batch = second as RequestBatch
                // Pairs are delivered in list order, each callback receiving its own response,
                // before any token refresh callback runs.
                for (item in arrayList) {
                    val pair = item as Pair<*, *>
                    (pair.first as RequestCallback).onCompleted(pair.second as BatchResponse)
                }
                for (item in batch.callbacks as ArrayList<*>) {
                    val callback = item as TokenRefreshCallback
                    val refreshResult = callback.refreshResult
                    val accessToken = callback.accessToken
                    val permissionsCallSucceeded = callback.permissionsCallSucceeded
                    val permissions = callback.permissions
                    val declinedPermissions = callback.declinedPermissions
                    val expiredPermissions = callback.expiredPermissions
                    val refreshInProgress = callback.manager.tokenRefreshInProgress as AtomicBoolean
                    val newAccessToken = refreshResult.accessToken as String?
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    val graphDomain = refreshResult.graphDomain as String?
                    try {
                        // Both continue statements still run the finally block, so the in-progress
                        // flag is cleared for every callback whether or not a refresh happens.
                        val provider = TokenManager.provider
                        if ((provider.getInstance().currentAccessToken as AuthToken?) == null) {
                            continue
                        }
                        val current = provider.getInstance().currentAccessToken as AuthToken?
                        // Only refresh while the current token still belongs to the same user
                        if (current?.userId != accessToken.userId) {
                            continue
                        }
                        // The token is replaced only when the permissions call succeeded, a new
                        // token string arrived or an absolute expiry was reported; otherwise the
                        // current token stays as it is.
                        if (permissionsCallSucceeded.get() || newAccessToken != null || expiresAt != 0) {
                            // For the expiry, an absolute expiresAt in seconds wins, then
                            // expiresIn added to now, else the old expiry stays. For example,
                            // expiresIn 3600 gives now plus 3,600,000 ms.
                            var expires = accessToken.expires
                            if (refreshResult.expiresAt != 0) {
                                expires = Date(refreshResult.expiresAt * 1000L)
                            } else if (refreshResult.expiresIn != 0) {
                                val time = Date().time
                                expires = Date(refreshResult.expiresIn * 1000L + time)
                            }
                            // Permission sets come from the callback only when its permissions
                            // call succeeded, otherwise from the old token. A null token string or
                            // graph domain falls back to the old value, and the refresh time is
                            // now.
                            val refreshed = AuthToken(
                                newAccessToken ?: accessToken.token,
                                accessToken.applicationId,
                                accessToken.userId,
                                (if (!permissionsCallSucceeded.get()) accessToken.permissions else permissions) as Collection<*>,
                                (if (!permissionsCallSucceeded.get()) accessToken.declinedPermissions else declinedPermissions) as Collection<*>,
                                (if (!permissionsCallSucceeded.get()) accessToken.expiredPermissions else expiredPermissions) as Collection<*>,
                                accessToken.source,
                                expires,
                                Date(),
                                if (dataAccessExpirationTime != null) Date(dataAccessExpirationTime * 1000L) else accessToken.dataAccessExpirationTime,
                                graphDomain ?: accessToken.graphDomain
                            )
                            provider.getInstance().setCurrentAccessToken(refreshed, true)
                        }
                    } finally {
                        refreshInProgress.set(false)
                    }
                }
            }
            5 -> {
                val bridge = first as CaptchaJsBridge
                val hCaptchaError = second as CaptchaError
                // The failure is wrapped in an HCaptchaException with no cause before it reaches
                // the bridge's listener.
                bridge.resultListener.onFailure(HCaptchaException(hCaptchaError, null))
            }
            6 -> {
                val bridge = first as CaptchaJsBridge
                val token = second as String
                // Success hands the raw token string to the same listener.
                bridge.resultListener.onSuccess(token)
            }
            7 -> (first as PendingContinuation).resumeUndispatched(second as HandlerDispatcher, Unit)
            8 -> {
                val service = first as HealthDataService
                val callback = second as PermissionTokenCallback
                try {
                    // Mode 0 is the private preference mode. A missing token is sent as an empty
                    // string rather than null.
                    var token = service.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                        .getString("token", null)
                    if (token == null) {
                        token = ""
                    }
                    // Flags value 1 makes transact a one-way call, so no reply parcel is passed.
                    // The request parcel is recycled in finally even if transact throws.
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback")
                        parcel.writeString(token)
                        callback.remote.transact(1, parcel, null, 1)
                    } finally {
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // A failed remote call is logged and dropped, and it is not retried.
                    Log.e("V80", "HealthDataSdkService#getPermissionToken failed: " + e.message)
                }
            }
            9 -> HealthPlugin.a(first as HealthPlugin, second)
            10 -> ImageDownload.a(first as ImageDownload, second as TaskCompletionSource<*>)
            11 -> {
                val service: JobService = first as JobInfoSchedulerService
                val parameters = second as JobParameters
                JobInfoSchedulerService.j0
                // Passing false to jobFinished tells JobScheduler the job needs no reschedule.
                service.jobFinished(parameters, false)
            }
            12 -> LifecycleMonitorAndroid.b(first as Map.Entry<*, *>, second as LifecycleState)
            13 -> LifecycleUtils.c(first as Function1<*, *>, second as LifecycleState)
            14 -> LocationUpdatesReceiver.a(first as Intent, second as BroadcastReceiver.PendingResult)
            15 -> LoggingController.b(first as LoggingLevel, second as String)
            16 -> {
                val reporter = first as LoginEventReporter
                val bundle = second as Bundle
                // The whole branch is skipped while CrashHandler reports this class as crashing.
                // Any throwable from logging goes to handleThrowable instead of escaping run.
                if (!CrashHandler.isCrashing(LoginEventReporter::class.java)) {
                    try {
                        reporter.eventLogger.logEvent(bundle, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        CrashHandler.handleThrowable(LoginEventReporter::class.java, th)
                    }
                }
            }
            17 -> MapboxRenderThread.c(first as MapboxRenderThread, second as RenderEvent)
            18 -> {
                val rootView = first as View
                val observer = second as EditTextObserver
                if (!CrashHandler.isCrashing(EditTextObserver::class.java)) {
                    try {
                        // Only an EditText root is processed; any other view is ignored. Errors
                        // follow the same CrashHandler pattern as above.
                        if (rootView is EditText) {
                            observer.process(rootView as View)
                        }
                    } catch (th2: Throwable) {
                        CrashHandler.handleThrowable(EditTextObserver::class.java, th2)
                    }
                }
            }
            19 -> {
                val activity = first as Ref.ObjectRef<*>
                val controller = second as PaymentSheetController
                // Finishing the activity and setting timedOut makes PaymentSheetResultHandler
                // report the next sheet result as a Timeout error instead of its real outcome. If
                // no activity was captured, nothing changes.
                val activity2 = activity.element as Activity?
                if (activity2 != null) {
                    activity2.finish()
                    controller.timedOut = true
                }
            }
            20 -> {
                val session = first as PrintSession
                val shouldWait = second as BooleanArray
                val callback = session.callback
                val printJob: PrintJob? = session.printJob
                // A missing print job counts as failed (PrintJobInfo state 6)
                val state = if (printJob == null) 6 else printJob.info.state
                // State 5 (completed) reports true and state 7 (canceled) reports false, both with
                // no message. Only a failure carries a message. Any other state leaves
                // shouldWait[0] unchanged.
                if (state == 5) {
                    callback.onResult(session, true, null)
                    shouldWait[0] = false
                } else if (state == 7) {
                    callback.onResult(session, false, null)
                    shouldWait[0] = false
                } else if (state == 6) {
                    callback.onResult(session, false, "Unable to print")
                    shouldWait[0] = false
                }
            }
            21 -> {
                val session = first as PrintSession
                val e2: Throwable = second as Exception
                val callback2 = session.callback
                val printJob2: PrintJob? = session.printJob
                // After an exception, success is reported only if a print job exists and has
                // already completed. The exception's message is attached in both cases.
                callback2.onResult(session, printJob2 != null && printJob2.isCompleted, e2.message)
            }
            22 -> (first as TypefaceTarget).applyTypeface(second as Typeface)
            23 -> {
                // A null result is skipped, so the value is dropped silently.
                val result = first as MethodChannel.Result?
                result?.success(second)
            }
            24 -> Screen.a(first as Screen, second as Lifecycle.Event)
            25 -> {
                val host = first as androidx.fragment.app.F
                val operation = second as androidx.fragment.app.E
                host.b.remove(operation)
                host.c.remove(operation)
            }
            26 -> {
                val notifier = first as ErrorNotifier
                val notification = second as JSONObject
                // Nothing is sent while the channel is null. The JSON travels as its string form.
                val channel: MethodChannel? = notifier.channel
                channel?.invokeMethod("notifyError", notification.toString())
            }
            27 -> UserMetadata.b(first as UserMetadata, second as List<*>)
            28 -> {
                val indexer = first as ScreenIndexer
                val scheduledIndexing = second as IndexingTask
                if (!CrashHandler.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        try {
                            // Cancelling the old timer first keeps only one indexing timer alive.
                            // Clearing previousDigest makes the next tree count as changed. The
                            // task runs at once and then every 1000 ms.
                            val activityLifecycleTimer = indexer.indexingTimer
                            activityLifecycleTimer?.cancel()
                            indexer.previousDigest = null
                            val activityLifecycleTimer2 = Timer()
                            activityLifecycleTimer2.scheduleAtFixedRate(scheduledIndexing, 0L, 1000L)
                            indexer.indexingTimer = activityLifecycleTimer2
                        } catch (e: Exception) {
                            // Scheduling errors are only logged; other throwables reach
                            // CrashHandler.
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th3: Throwable) {
                        CrashHandler.handleThrowable(ScreenIndexer::class.java, th3)
                    }
                }
            }
            else -> {
                val tree = first as String
                val indexer = second as ScreenIndexer
                if (!CrashHandler.isCrashing(ScreenIndexer::class.java)) {
                    try {
                        // The tree is hashed as UTF-8, so the same text always gives the same
                        // digest.
                        val bytes = tree.toByteArray(Charsets.UTF_8)
                        var str: String? = null
                        var messageDigest: MessageDigest? = null
                        try {
                            messageDigest = MessageDigest.getInstance("MD5")
                        } catch (e: NoSuchAlgorithmException) {
                            // Without MD5 the digest stays null and the tree is always sent
                        }
                        if (messageDigest != null) {
                            messageDigest.update(bytes)
                            val digest = messageDigest.digest()
                            val sb = StringBuilder()
                            // Each byte becomes two lowercase hex digits, high nibble first. For
                            // example, byte 0xAB (-85) shifts to -6, and the mask gives 10, then
                            // 11, so "ab". The 0xf mask drops the sign bits from the arithmetic
                            // shift.
                            for (b in digest) {
                                sb.append(Integer.toHexString(b.toInt() shr 4 and 0xf))
                                sb.append(Integer.toHexString(b.toInt() and 0xf))
                            }
                            str = sb.toString()
                        }
                        AuthToken.DEFAULT_EXPIRATION_TIME
                        val accessToken = AuthTokenProvider.getCurrentToken()
                        // The tree is sent when the digest is missing or differs from
                        // previousDigest, so an unchanged screen is not resent. The digest goes
                        // along with the request.
                        if (str == null || str != indexer.previousDigest) {
                            ScreenIndexer.TAG
                            indexer.sendToServer(
                                IndexRequestBuilder.buildAppIndexingRequest(tree, accessToken, SdkSettings.getApplicationId()),
                                str
                            )
                        }
                    } catch (th4: Throwable) {
                        CrashHandler.handleThrowable(ScreenIndexer::class.java, th4)
                    }
                }
            }
        }
    }
}
