/*
 * Routes callbacks from Flutter channels, Mapbox maps, Stripe payment launching, Firebase tasks,
 * Crashlytics remote config, a sensors plugin and an event store through one class. Each override
 * casts target to the type that callback needs, then either forwards to a helper or does the work
 * inline; kind picks the branch where one interface serves several uses. The larger inline paths
 * load a rules model from a tensor file and start a download or load for each entry, run
 * event-store database transactions, and re-register sensor listeners. The private fieldMapsStream
 * parses the binary tensor file that loadRulesFile consumes.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.hardware.SensorManager
import android.util.Log

import androidx.car.app.model.Toggle
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.PanModeListener
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.mapbox.bindgen.Expected
import com.mapbox.common.OfflineSwitchObserver
import com.mapbox.common.crypto.PublicKeyImpl
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapController
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PerformanceStatistics
import com.mapbox.maps.PerformanceStatisticsCallback
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.extension.style.types.PromoteId
import com.mapbox.maps.mapbox_maps.PerformanceStatisticsController
import com.mapbox.maps.renderer.MapboxRenderer
import com.stripe.android.Stripe
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.calsaren.want_to_ride.MainActivity

import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.Signature
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONObject

/**
 * One implementation shared by many small callbacks. [target] is the object the callback
 * works on; for interfaces with more than one user, [kind] selects the behaviour.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : BasicMessageChannel.Reply<Any?>, MethodChannel.MethodCallHandler,
    CameraChangedCoalescedCallback, OfflineSwitchObserver, MapLoadingErrorDelegate,
    PlaybackFinished, RenderFrameFinishedCallback, FileCallback, BasicMessageChannel.MessageHandler<Any?>,
    Toggle.OnCheckedChangeListener, PaymentLauncher.PaymentResultCallback,
    PerformanceStatisticsCallback, Expected.Transformer<Any?, Any?>, Deferred.DeferredHandler<Any>,
    ReadOnlyProperty<Any?, Any?>, Continuation<Any?, Any?>, DatabaseTask, EventListenerFactory {

    /**
     * Fixes kind at 17; the marker argument only selects this overload and is not stored.
     */
    constructor(target: ReplayCallback, marker: ReplayMarker) : this(target, 17)

    /**
     * Hands back the target as the listener for every call; the call argument is ignored.
     */
    override fun asFactory(call: NetworkCall): CallEventListener = target as CallEventListener

    fun removeListener() {
        val listener = target as Function2<*, *, *>

        // Taking the shared lock makes this read-modify-write of listeners atomic with respect to
        // other code that holds the same lock.
        synchronized(FileDownloadExecutorPool.lock) {
            FileDownloadExecutorPool.listeners = FileDownloadExecutorPool.listeners - listener
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return SavedStateHandleSaverKt.e(target, thisRef, property)
    }

    override fun handle(provider: Provider<Any>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Called when a map recording finished playing back.
     */
    override fun run() {
        MapboxMapRecorder.a(target as Function0<*>)
    }

    /**
     * Kind 3 forwards the whole event; every other kind takes only the camera state and passes it
     * to a CameraStateListener.
     */
    override fun run(cameraChanged: CameraChangedCoalesced) {
        when (kind) {
            3 -> MapController.b(target as CameraChangedListener, cameraChanged)
            else -> {
                val cameraState: CameraState = cameraChanged.cameraState
                (target as CameraStateListener).onCameraChanged(cameraState)
            }
        }
    }

    override fun run(statistics: PerformanceStatistics) {
        PerformanceStatisticsController.a(target as PerformanceStatisticsController, statistics)
    }

    override fun run(renderFrame: RenderFrameFinished) {
        MapboxRenderer.c(target as MapboxRenderer, renderFrame)
    }

    override fun invoke(value: Any?): Any? {
        // Kind 15 expects a String value; any other kind expects a signature object, so a value of
        // the wrong type fails with ClassCastException.
        return if (kind == 15) {
            PromoteId.a(target as PromoteId, value as String)
        } else {
            PublicKeyImpl.a(target as Signature, value as com.mapbox.common.crypto.Signature)
        }
    }

    override fun onCheckedChange(checked: Boolean) {
        NavigationTemplate.Builder.a(target as PanModeListener, checked)
    }

    override fun reply(reply: Any?) {
        KeyEventChannel.a(target as KeyEventChannel.EventResponseHandler, reply)
    }

    /**
     * A rules file became available; parses its tensors, builds the model and loads the
     * rules of every entry, downloading those that are missing.
     */
    override fun loadRulesFile(rulesFile: File) {
        // The target is the list of model entries whose rules are loaded once the tensor file has
        // been parsed.
        val rules = target as ArrayList<ModelEntry>
        val fieldMapsStream = fieldMapsStream(rulesFile)
        val filteredStream = fieldMapsStream?.let {
            val filtered = HashMap<String, Tensor>()
            // Reads the key-renaming table under CrashShield: if the class is already flagged as
            // crashing, or reading throws, the table is null.
            val catalogRawMaps: Map<*, *>? =
                if (!CrashShield.isCrashing(RulesModel::class.java)) {
                    try {
                        RulesModel.keyMapping
                    } catch (t: Throwable) {
                        CrashShield.handleThrowable(RulesModel::class.java, t)
                        null
                    }
                } else {
                    null
                }
            for ((name, field) in it) {
                // Names found in the table are renamed to the mapped value and other names are
                // kept; with a table {a: b}, tensors a and c end up under b and c. A mapped null
                // value makes the whole filtered map null.
                filtered[if (catalogRawMaps!!.containsKey(name)) catalogRawMaps[name] as String? ?: return@let null else name] = field
            }
            filtered
        }

        // Any exception from the RulesModel constructor leaves catalog null, and then no entry is
        // loaded at all.
        val catalog = filteredStream?.let {
            try {
                RulesModel(it)
            } catch (e: Exception) {
                null
            }
        }
        if (catalog != null) {
            for (entry in rules) {
                // The local file name joins name and version, so an entry named x at version 2
                // maps to x_2_rule in the model directory.
                val destination = File(ModelUtils.modelDirectory(), "${entry.name}_${entry.version}_rule")
                val url = entry.rulesUrl

                // Each entry gets its own callback of kind 8 that carries the entry and the shared
                // catalog; it runs after the download or immediately.
                val onSuccess: FileCallback = SharedCallback(entry, catalog, 8)

                // Downloads only when a URL exists and the file is absent; otherwise the callback
                // is given the path directly, even when no URL was given and the file does not
                // exist.
                if (url != null && !destination.exists()) {
                    FileDownloadTask(url, destination, onSuccess).execute()
                } else {
                    onSuccess.loadRulesFile(destination)
                }
            }
        }
    }

    override fun sendMapLoadingError(mapLoadingError: MapLoadingError) {
        when (kind) {
            // Kind 5 delivers the error to a native observer; any other kind delivers it to the
            // MapboxMap itself.
            5 -> MapboxMap.t(target as NativeObserver, mapLoadingError)
            else -> MapboxMap.v(target as MapboxMap, mapLoadingError)
        }
    }

    override fun statusChanged(failed: Boolean) {
        MapboxHttpClient.a(target as MapboxHttpClient, failed)
    }

    /**
     * Runs one database transaction of the event store and returns its result.
     */
    override fun runDatabaseTask(): Any? {
        // Each branch opens a transaction and marks it successful only after all its statements
        // have run, so an exception in between makes endTransaction roll the work back.
        return when (kind) {
            25 -> {
                // Clears the dropped-event counts and records the upload time.
                val provider = (target as EventStoreHolder).eventStore as EventStore
                val clock = provider.clock
                val db: SQLiteDatabase = provider.getDatabase()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // Clearing the counts and stamping the upload time share one transaction, so
                    // both are committed together or not at all.
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + clock.getTime()
                    ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                // Returns null because this branch only has side effects.
                return null
            }
            26 -> {
                // Reads the dropped-event counts into client metrics.
                val provider = target as MetricsStore as EventStore
                // The builder starts with no window, no global metrics, an empty source list and
                // an empty namespace; the cursor callback fills it in from the dropped-count rows.
                val builder = ClientMetricsBuilder()
                builder.window = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val counts = HashMap<Any?, Any?>()
                val db: SQLiteDatabase = provider.getDatabase()
                db.beginTransaction()
                val metrics = try {
                    // CursorCallback of kind 10 gets the store, the counts map and the builder;
                    // the value withCursor returns is cast to ClientMetrics and becomes the
                    // result.
                    val result = EventStore.withCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        CursorCallback(10, provider, counts, builder),
                    ) as ClientMetrics
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                metrics
            }
            else -> {
                // Deletes events older than the clean-up age and records them as dropped.
                val provider = target as EventCleaner as EventStore
                // The cut-off is now minus the clean-up age; at 1,000,000 ms with an age of
                // 600,000 ms, events stamped before 400,000 ms are removed.
                val deleteEventsBeforeMs = provider.clock.getTime() - provider.config.eventCleanUpAgeMs

                val db: SQLiteDatabase = provider.getDatabase()
                db.beginTransaction()
                try {
                    val queryArgs = arrayOf(deleteEventsBeforeMs.toString())
                    // Counts are read before the delete and grouped per transport, so every
                    // transport's loss is recorded as MESSAGE_TOO_OLD; the same argument array
                    // feeds both statements, so they use the same cut-off.
                    val cursor: Cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events"
                                + " WHERE timestamp_ms < ? GROUP BY transport_name",
                        queryArgs,
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            provider.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    val deleted = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        queryArgs,
                    )
                    db.setTransactionSuccessful()

                    // Returns the number of deleted rows; the finally block still runs and ends
                    // the transaction, which is already marked successful.
                    return deleted
                } finally {
                    db.endTransaction()
                }
            }
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (kind) {
            // Kind 2 delegates to the activity's handler; every other kind handles the sensor
            // sampling-period methods.
            2 -> MainActivity.handleMethodCall(target as MainActivity, call, result)
            else -> {
                // Changes the sampling period of one sensor stream and re-registers its listener.
                val plugin = target as SensorsPlugin
                val streamHandler: SensorStreamHandler? = when (call.method) {
                    "setAccelerationSamplingPeriod" -> plugin.accelerometerStreamHandler
                    "setMagnetometerSamplingPeriod" -> plugin.magnetometerStreamHandler
                    "setUserAccelerometerSamplingPeriod" -> plugin.userAccelStreamHandler
                    "setGyroscopeSamplingPeriod" -> plugin.gyroscopeStreamHandler
                    else -> null
                }
                if (streamHandler != null) {
                    // The argument must be an Int; it is stored and later passed as the period to
                    // registerListener.
                    streamHandler.samplingPeriod = call.arguments as Int
                    val sensorManager: SensorManager = streamHandler.sensorManager
                    val listener = streamHandler.sensorEventListener
                    // Without a registered listener, only the stored period changes.
                    if (listener != null) {
                        // Removes the listener and registers it again so it is attached with the
                        // new period.
                        sensorManager.unregisterListener(listener)
                        sensorManager.registerListener(
                            streamHandler.sensorEventListener,
                            streamHandler.sensor,
                            streamHandler.samplingPeriod,
                        )
                    }
                }
                // Known method names succeed with null even when no listener was registered;
                // unknown names report notImplemented.
                if (streamHandler != null) {
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 22 forwards the task to the session reporting coordinator; any other kind passes it
        // to a helper together with the target cast to a CountDownLatch.
        return if (kind == 22) {
            val coordinator = target as SessionReportingCoordinator
            SessionReportingCoordinator.b(coordinator, task)
        } else {
            val latch = this.target as CountDownLatch
            Utils.a(latch, task)
        }
    }

    override fun onPaymentResult(paymentResult: PaymentResult) {
        try {
            val target = target as PaymentLauncherHost
            val payload = target.hostContext
            val callback = target.promise
            val stripe: Stripe = target.stripe

            // A completed result fetches the intent again with its payment method expanded; the
            // first non-null secret wins, in the order payment intent, fallback payment intent,
            // setup intent, fallback setup intent.
            when (paymentResult) {
                is PaymentResult.Completed -> {
                    val paymentIntentSecret = target.paymentIntentClientSecret
                    val stripeAccountId = target.stripeAccountId
                    val fallbackPaymentIntentSecret = target.fallbackPaymentIntentClientSecret
                    val setupIntentSecret = target.setupIntentClientSecret
                    val fallbackSetupIntentSecret = target.fallbackSetupIntentClientSecret
                    when {
                        paymentIntentSecret != null -> {
                            stripe.retrievePaymentIntent(
                                paymentIntentSecret,
                                stripeAccountId,
                                listOf("payment_method"),
                                PaymentIntentCallback(target),
                            )
                        }
                        fallbackPaymentIntentSecret != null -> {
                            stripe.retrievePaymentIntent(
                                fallbackPaymentIntentSecret,
                                stripeAccountId,
                                listOf("payment_method"),
                                PaymentIntentCallback(target),
                            )
                        }
                        setupIntentSecret != null -> {
                            stripe.retrieveSetupIntent(
                                setupIntentSecret,
                                stripeAccountId,
                                listOf("payment_method"),
                                SetupIntentCallback(target),
                            )
                        }
                        fallbackSetupIntentSecret != null -> {
                            stripe.retrieveSetupIntent(
                                fallbackSetupIntentSecret,
                                stripeAccountId,
                                listOf("payment_method"),
                                SetupIntentCallback(target),
                            )
                        }
                        else -> {
                            // With no secret at all, this exception reaches the catch below and
                            // propagates unchanged.
                            throw Exception(
                                "Failed to create Payment Launcher. No client secret provided."
                            )
                        }
                    }
                }
                is PaymentResult.Canceled -> {
                    // Canceled and failed results resolve the promise with an error value instead
                    // of rejecting it, then remove the host fragment.
                    callback.resolve(ErrorFactory.createError("Canceled", null))
                    FragmentHelpers.removeFragment(target, payload)
                }
                is PaymentResult.Failed -> {
                    callback.resolve(ErrorFactory.createErrorFromThrowable(paymentResult.throwable))
                    FragmentHelpers.removeFragment(target, payload)
                }
            }
        } catch (t: Throwable) {
            // rethrow throws t itself, so the outer throw is never reached and the original
            // throwable propagates unchanged.
            throw rethrow(t)
        }
    }

    /**
     * Replies whether the instance with the given handle exists and initialization has finished.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val target = target as InitializationApi
        val args = message as List<Any?>
        // The first list element is the handle, sent as a Long and narrowed with toInt to index
        // the registry.
        val handle = args[0] as Long

        var wrapped: List<Any?>
        try {
            // True only when an instance is registered under the handle and initialization has
            // reached INITIALIZED; a missing instance gives false, not an error.
            val value = (target as InitializationApiImpl).registry.instances.get(handle.toInt()) as RegisteredInstance?
            wrapped = listOf<Any?>(value != null && InitializationTracker.instance.state() == InitializationState.INITIALIZED)
        } catch (throwable: Throwable) {
            // A success reply is a one-element list; an error reply has three elements: code,
            // message and details for a ChannelError, or class name, text, and cause plus stack
            // trace for any other throwable.
            wrapped =
                if (throwable is ChannelError) {
                    listOf<Any?>(
                        throwable.code,
                        throwable.errorMessage,
                        throwable.details,
                    )
                } else {
                    listOf<Any?>(
                        throwable.javaClass.simpleName,
                        throwable.toString(),
                        "Cause: ${throwable.cause}, Stacktrace: ${Log.getStackTraceString(throwable)}",
                    )
                }
        }

        // Exactly one reply is sent, whether the lookup succeeded or threw.
        reply.reply(wrapped)
    }
}

/**
 * Reads named float tensors from [file]: a 4-byte little-endian header length, a JSON header
 * mapping each name to its shape, then the float data of the tensors in name order.
 */
private fun fieldMapsStream(file: File): HashMap<String, Tensor>? {
    // Returns null without opening the file while ModelUtils is flagged as crashing.
    if (CrashShield.isCrashing(ModelUtils::class.java)) {
        return null
    }
    try {
        val fis: InputStream = FileInputStream(file)
        val buffer = try {
            // available() is taken as the file length, and the whole file is read into memory in
            // one go.
            val length = fis.available()
            val dis = DataInputStream(fis)
            val bytes = ByteArray(length)
            dis.readFully(bytes)
            dis.close()
            bytes
        } finally {
            fis.close()
        }
        val size = buffer.size

        // Fewer than four bytes cannot even hold the header length.
        if (size < 4) return null

        val headerBuf = ByteBuffer.wrap(buffer, 0, 4)
        headerBuf.order(ByteOrder.LITTLE_ENDIAN)
        // For example, the leading bytes 10 0 0 0 give a header length of 10, so the JSON fills
        // bytes 4 to 13 and the tensor data starts at byte 14.
        val headerLength = headerBuf.int
        if (size < headerLength + 4) {
            return null
        }
        val headerStr =
            String(buffer, 4, headerLength, Charsets.UTF_8)
        val headerJson = JSONObject(headerStr)

        val jsonArray: JSONArray = headerJson.names()

        // sort all tensor names in alphabet order
        val nameArray = arrayOfNulls<String>(jsonArray.length())
        for (i in 0 until jsonArray.length()) {
            nameArray[i] = jsonArray.getString(i)
        }
        // The tensor data is laid out in sorted name order, so sorting here is what pairs each
        // shape with its bytes.
        nameArray.sort()
        val result = HashMap<String, Tensor>()
        var bufferIndex = headerLength + 4
        for (name in nameArray) {
            if (name == null) {
                continue
            }

            // get tensor shape from the header
            var shapeLen = 1
            val shapeArray = headerJson.getJSONArray(name)
            val shape = IntArray(shapeArray.length())
            for (i in shape.indices) {
                shape[i] = shapeArray.getInt(i)
                // The element count is the product of the dimensions: shape [2, 3] gives 6 floats,
                // which is 24 bytes.
                shapeLen *= shape[i]
            }

            // match the buffer size
            val byteLen = shapeLen * 4
            // Data that is short for any tensor rejects the whole file with null rather than
            // returning a partial map.
            if (bufferIndex + byteLen > size) {
                return null
            }
            val bb = ByteBuffer.wrap(buffer, bufferIndex, byteLen)
            bb.order(ByteOrder.LITTLE_ENDIAN)
            val tensor = Tensor(shape)
            // wrap leaves the buffer position at bufferIndex, so the float view starts at this
            // tensor's first byte and reads little-endian floats.
            bb.asFloatBuffer().get(tensor.data, 0, shapeLen)
            bufferIndex += byteLen
            result[name] = tensor
        }
        return result
    } catch (e: Exception) {
        return null
    } catch (t: Throwable) {
        CrashShield.handleThrowable(ModelUtils::class.java, t)
        return null
    }
}

/**
 * The Nothing return type lets callers write throw rethrow(t) where an expression is expected.
 */
private fun rethrow(thrown: Throwable): Nothing {
    throw thrown
}
