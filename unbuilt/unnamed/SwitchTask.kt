/*
 * Packs many unrelated deferred actions into one Runnable. A constructor stores an integer kind
 * plus two untyped operands, and run() switches on kind, casting target and payload to the types
 * that branch expects. Operands are not checked when stored, so a kind paired with operands of the
 * wrong type fails with ClassCastException only when run() executes. Some branches reuse the same
 * instance: kind 14 swaps payload for the next queued task and may dispatch itself again, and kind
 * 18 reposts itself on each animation frame. toString gives a custom description only for kind 0.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.lang.reflect.Array
import java.lang.reflect.Method
import java.net.URI
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import org.chromium.net.ThreadStatsUid

/**
 * Runnable whose action is selected by [kind]; [target] and [payload] carry its operands.
 */
class SwitchTask : Runnable {
    /**
     * Chooses the branch in run(). 0 through 27 each have their own case, and every other value,
     * negative ones included, falls to the final billing branch.
     */
    @JvmField
    val kind: Int

    /**
     * First operand, which each branch casts to its own expected type. The third constructor
     * always stores a SwipeDismissBehavior here.
     */
    @JvmField
    val target: Any?

    @JvmField
    var payload: Any?

    constructor(target: Any?, kind: Int, payload: Any?, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Fills the same fields as the first constructor in a different parameter order, with payload
     * first and kind last.
     */
    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Builds the kind 18 settle task, which run() reposts on the given view until the behavior
     * stops settling.
     */
    constructor(target: SwipeDismissBehavior<*>, payload: View, flag: Boolean) {
        kind = 18
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            // Delivers a finished future to a FutureResultCallback: onFailure for a stored failure
            // or a thrown exception, onSuccess otherwise.
            0 -> {
                val callback = target as FutureResultCallback
                val future: Future<*> = payload as ListenableFuture<*>
                // Fast path: a TrustedBaseFuture holding a FailureValue reports its stored
                // exception directly, without calling getDoneValue.
                if (future is FailureAccessible) {
                    val baseFuture = future as BaseFuture
                    var failure: Throwable? = null
                    if (baseFuture is TrustedBaseFuture) {
                        val value = baseFuture.value
                        if (value is FailureValue) {
                            failure = value.exception
                        }
                    }
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                val result: Any?
                try {
                    // A future that is not done yet raises IllegalStateException here, which the
                    // RuntimeException catch below turns into an onFailure call instead of letting
                    // it escape run().
                    if (!future.isDone) {
                        throw IllegalStateException(TextFormatting.format("Future was expected to be done: %s", future))
                    }
                    result = GigHitResultLocalDataSource.getDoneValue(future)
                } catch (e: ExecutionException) {
                    // The callback gets the wrapped cause, not the ExecutionException itself.
                    callback.onFailure(e.cause)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(result)
                return
            }
            1 -> {
                // Opens the overflow popup only once the menu view exists and is attached to a
                // window. With no window token, show is skipped.
                val popup = payload as OverflowPopup
                val presenter = target as MenuPresenter
                val menu = presenter.menu
                if (menu != null) {
                    val menuCallback = menu.callback
                    menuCallback?.onMenuModeChange(menu)
                }
                val menuView = presenter.menuView as View?
                if (menuView != null && menuView.windowToken != null) {
                    // A popup that is already showing is only recorded. A hidden one is shown and
                    // recorded only when it has an anchor view; otherwise overflowPopup keeps its
                    // old value.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.show(0, 0, false, false)
                            presenter.overflowPopup = popup
                        }
                    } else {
                        presenter.overflowPopup = popup
                    }
                }
                // Cleared on every path, whether or not the popup was shown.
                presenter.postedOpenRunnable = null
                return
            }
            // Stores target as the recreating token on the RecreationCallbacks passed as payload.
            2 -> {
                (payload as RecreationCallbacks).recreatingToken = target
                return
            }
            3 -> {
                // Here payload is the Application and target is the callbacks object to remove
                // from its lifecycle callbacks.
                val application = payload as Application
                application.unregisterActivityLifecycleCallbacks(target as RecreationCallbacks)
                return
            }
            4 -> {
                try {
                    // Calls performStop through reflection. The variant that takes a reason string
                    // is preferred, and the three-argument performStop is used when that Method is
                    // null.
                    val performStop: Method? = RecreationHelper.performStopWithReason
                    if (performStop != null) {
                        performStop.invoke(payload, target, false, "AppCompat recreation")
                    } else {
                        RecreationHelper.performStop.invoke(payload, target, false)
                    }
                } catch (e: RuntimeException) {
                    val message = e.message
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // Unable to stop is rethrown. Any other RuntimeException is swallowed without
                    // logging.
                    if (e.javaClass == RuntimeException::class.java && message != null
                        && message.startsWith("Unable to stop")
                    ) {
                        throw e
                    }
                } catch (e: Throwable) {
                    // Other throwables, such as the InvocationTargetException that Method.invoke
                    // throws, are logged and swallowed.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
                return
            }
            5 -> {
                val state = (target as AuthenticationDispatcher).state
                // Installs a FallbackAuthenticationCallback when no callback is set, so the
                // success result always has a receiver.
                if (state.authenticationCallback == null) {
                    state.authenticationCallback = FallbackAuthenticationCallback()
                }
                state.authenticationCallback!!.onAuthenticationSucceeded(payload as AuthenticationResultData)
                return
            }
            6 -> {
                // put may block until the queue has room. On interruption the request is dropped
                // and the thread's interrupt flag is set again for code further up the stack.
                try {
                    (target as RequestDispatcher).queue.put(payload as PendingRequest)
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
                return
            }
            7 -> {
                val typeface = target as Typeface
                val delegate = payload as SwitchableDelegate
                // The typeface is applied only if the delegate's callback is set; a null callback
                // makes this branch do nothing.
                val factory = delegate.callback as SpecFactory?
                factory?.applyTypeface(typeface)
                return
            }
            8 -> {
                // Turns a file picker result Intent into files or a path. It checks clipData
                // (multi-pick), then data (single file or directory), then the selectedItems
                // extra. A null intent, or one with none of these, reports unknown_activity.
                val handler = target as FilePickerHandler
                val context: Context = handler.context
                val intent = payload as Intent?
                var index = 0
                if (intent != null) {
                    val files = ArrayList<FileInfo>()
                    if (intent.clipData != null) {
                        val itemCount = intent.clipData!!.itemCount
                        while (index < itemCount) {
                            var uri = intent.clipData!!.getItemAt(index).uri
                            if ("image/*" == handler.type && handler.allowCompression) {
                                val quality = handler.compressionQuality
                                if (quality > 0) {
                                    uri = HealthConnectMapper.compressImage(uri, quality, context.applicationContext)
                                }
                            }
                            val file = HealthConnectMapper.openFileStream(context, uri, handler.loadDataToMemory)
                            // Items that cannot be opened come back null and are left out of
                            // files.
                            if (file != null) {
                                files.add(file)
                                Log.d("FilePickerDelegate", "[MultiFilePick] File #$index - URI: " + uri.path)
                            }
                            index++
                        }
                        // Multi-pick reports success even when no item opened, passing an empty
                        // list.
                        handler.finishWithSuccess(files)
                    } else if (intent.data != null) {
                        var data = intent.data
                        if ("image/*" == handler.type && handler.allowCompression) {
                            val quality = handler.compressionQuality
                            if (quality > 0) {
                                data = HealthConnectMapper.compressImage(data, quality, context.applicationContext)
                            }
                        }
                        // A directory pick resolves the tree URI to a file-system path string
                        // instead of opening a stream.
                        if ("dir" == handler.type) {
                            var path: String? = null
                            val sdkInt = Build.VERSION.SDK_INT
                            val documentUri = DocumentsContract.buildDocumentUriUsingTree(data, DocumentsContract.getTreeDocumentId(data))
                            Log.d("FilePickerDelegate", "[SingleFilePick] File URI:" + documentUri.toString())
                            // Below API 30, trees from the downloads provider are mapped by
                            // document id. The id downloads is the Downloads folder itself. Ids
                            // starting msd: or msf: become the Downloads folder plus the file
                            // name. A raw: id supplies the path after the colon. Any other id
                            // leaves path null and ends in unknown_path.
                            if (sdkInt < 30 && "com.android.providers.downloads.documents" == documentUri.authority) {
                                val documentId = DocumentsContract.getDocumentId(documentUri)
                                val downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                                if (documentId == "downloads") {
                                    path = downloadsPath
                                } else if (documentId.matches(Regex("^ms[df]\\:.*"))) {
                                    path = TextJoiner.join(downloadsPath, "/", HealthConnectMapper.getFileName(context, documentUri))
                                } else if (documentId.startsWith("raw:")) {
                                    // Takes only the text between the first and second colon, so
                                    // raw:/storage/emulated/0/Download gives
                                    // /storage/emulated/0/Download.
                                    path = documentId.split(":")[1]
                                }
                            } else {
                                // The part before the first colon is compared below with primary
                                // and with each volume's UUID.
                                val parts = DocumentsContract.getTreeDocumentId(documentUri).split(":")
                                val volumeId: String? = if (parts.size > 0) parts[0] else null
                                try {
                                    // getVolumeList, getUuid and isPrimary are reached by
                                    // reflection. Any exception from lookup or invocation leaves
                                    // path null.
                                    val storageManager = context.getSystemService("storage") as StorageManager
                                    val volumeClass = Class.forName("android.os.storage.StorageVolume")
                                    val getVolumeList = storageManager.javaClass.getMethod("getVolumeList")
                                    val getUuid = volumeClass.getMethod("getUuid")
                                    val isPrimary = volumeClass.getMethod("isPrimary")
                                    val volumes = getVolumeList.invoke(storageManager)
                                    if (volumes != null) {
                                        val length = Array.getLength(volumes)
                                        for (i in 0 until length) {
                                            val volume = Array.get(volumes, i)
                                            val uuid = getUuid.invoke(volume) as String?
                                            if ((isPrimary.invoke(volume) as Boolean?) == true && "primary" == volumeId) {
                                                path = HealthConnectMapper.getVolumePath(volumeClass, volume)
                                                break
                                            }
                                            if (uuid != null && uuid == volumeId) {
                                                path = HealthConnectMapper.getVolumePath(volumeClass, volume)
                                                break
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    path = null
                                }
                                // With no matching volume or a reflection failure, the result
                                // falls back to the root separator, so this branch never reports
                                // an error.
                                if (path == null) {
                                    path = File.separator
                                } else {
                                    val separator = File.separator
                                    // Trailing separators are trimmed from both parts before
                                    // joining, so no slash is doubled. For example, volume path
                                    // /storage/emulated/0/ and subpath Documents/Sub/ become
                                    // /storage/emulated/0 and Documents/Sub. Because that subpath
                                    // has no leading separator, both go through TextJoiner.join
                                    // with the separator between them.
                                    if (path.endsWith(separator)) {
                                        path = path.substring(0, path.length - 1)
                                    }
                                    val treeParts = DocumentsContract.getTreeDocumentId(documentUri).split(":")
                                    // With no colon in the id, the subpath starts as the separator
                                    // alone. Trimming reduces it to empty, which leaves the volume
                                    // path unchanged; an id like primary: behaves the same way.
                                    var subPath: String = if (treeParts.size < 2) separator else treeParts[1]
                                    if (subPath.endsWith(separator)) {
                                        subPath = subPath.substring(0, subPath.length - 1)
                                    }
                                    if (subPath.length > 0) {
                                        // A subpath that already starts with the separator is
                                        // appended as it is; otherwise the separator is inserted
                                        // between the two parts.
                                        if (subPath.startsWith(separator)) {
                                            path = TextConcat.concat(path, subPath)
                                        } else {
                                            path = TextJoiner.join(path, separator, subPath)
                                        }
                                    }
                                }
                            }
                            // Only the downloads-provider branch can leave path null here.
                            if (path != null) {
                                handler.finishWithSuccess(path)
                            } else {
                                handler.finishWithError("unknown_path", "Failed to retrieve directory path.")
                            }
                        } else {
                            // A single non-directory pick fails with unknown_path when the file
                            // cannot be opened, unlike the multi-pick branches, which succeed with
                            // whatever opened.
                            val file = HealthConnectMapper.openFileStream(context, data, handler.loadDataToMemory)
                            if (file != null) {
                                files.add(file)
                            }
                            if (!files.isEmpty()) {
                                Log.d("FilePickerDelegate", "File path:" + files.toString())
                                handler.finishWithSuccess(files)
                            } else {
                                handler.finishWithError("unknown_path", "Failed to retrieve path.")
                            }
                        }
                    } else if (intent.extras != null) {
                        val extras = intent.extras
                        if (extras!!.keySet().contains("selectedItems")) {
                            // API 33 and later read the list through BundleApi33; older versions
                            // use the untyped getParcelableArrayList.
                            val selectedItems: ArrayList<Parcelable>? = if (Build.VERSION.SDK_INT >= 33) {
                                BundleApi33.getSelectedItems(extras)
                            } else {
                                extras.getParcelableArrayList<Parcelable>("selectedItems")
                            }
                            if (selectedItems != null) {
                                for (item in selectedItems) {
                                    // Non-Uri items are skipped but still advance index.
                                    if (item is Uri) {
                                        val file = HealthConnectMapper.openFileStream(context, item, handler.loadDataToMemory)
                                        if (file != null) {
                                            files.add(file)
                                            Log.d("FilePickerDelegate", "[MultiFilePick] File #$index - URI: " + item.path)
                                        }
                                    }
                                    index++
                                }
                            }
                            // Succeeds whenever the key exists, even if the list is null or yields
                            // no files.
                            handler.finishWithSuccess(files)
                        } else {
                            handler.finishWithError("unknown_path", "Failed to retrieve path from bundle.")
                        }
                    } else {
                        handler.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.")
                    }
                } else {
                    handler.finishWithError("unknown_activity", "Unknown activity error, please fill an issue.")
                }
                return
            }
            9 -> {
                val factory = target as GlideThreadFactory
                // When preventNetworkOperations is set, this StrictMode policy makes any network
                // access on this thread kill the process.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    val task = payload as Runnable
                    task.run()
                } catch (e: Throwable) {
                    // Throwables from the task are swallowed. They are logged only when the
                    // GlideExecutor tag is loggable at level 6, Log.ERROR.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                    }
                }
                return
            }
            10 -> {
                // Names the thread and applies the factory's priority before running the task.
                // Exceptions from the task are not caught here.
                Thread.currentThread().name = "JavaCronetEngine"
                android.os.Process.setThreadPriority((target as CronetThreadFactory).threadPriority)
                val task = payload as Runnable
                task.run()
                return
            }
            11 -> {
                // Saves the thread's current traffic tag so the finally block can restore it.
                // Meanwhile the task's traffic is counted under the executor's tag and, if
                // hasThreadStatsUid is set, its UID.
                val previousTag = TrafficStats.getThreadStatsTag()
                val executor = target as TrafficTaggingExecutor
                TrafficStats.setThreadStatsTag(executor.threadStatsTag)
                val hasUid = executor.hasThreadStatsUid
                if (hasUid) {
                    ThreadStatsUid.set(executor.threadStatsUid)
                }
                try {
                    val task = payload as Runnable
                    task.run()
                } finally {
                    if (hasUid) {
                        // This cleanup and the tag restore run even when the task throws, so a
                        // pooled thread does not keep tagging later work.
                        ThreadStatsUid.clear()
                    }
                    TrafficStats.setThreadStatsTag(previousTag)
                }
                return
            }
            12 -> {
                val request = target as UrlRequestRunner
                val executor = request.executor
                // Wraps this same task in an IndexedHandler with index 12 and hands it, inside a
                // RequestTask, to the request's executor.
                val handler = IndexedHandler(this, 12)
                executor.execute(RequestTask(request, handler, 1))
                return
            }
            13 -> {
                val request = target as UrlRequestRunner
                // Resolves the redirect target against the current URL by java.net.URI rules. A
                // relative location such as ../z, from a URL whose path is /x/y, yields the path
                // /z.
                val redirectUrl = URI.create(request.currentUrl).resolve(payload as String).toString()
                request.pendingRedirectUrl = redirectUrl
                // The resolved URL is stored as pending and appended to urlChain before
                // transitionStates is called.
                request.urlChain.add(redirectUrl)
                request.transitionStates(2, 3, StepRunnable(this, 14))
                return
            }
            14 -> {
                // Drains the dispatcher's queue on the current thread, reusing this instance:
                // payload is replaced by each next task.
                val dispatcher = target as BoundedDispatcher
                var count = 0
                // Runs queued tasks, yielding back to the dispatcher after every 16 when it needs the thread
                while (true) {
                    try {
                        val task = payload as Runnable
                        task.run()
                    } catch (e: Throwable) {
                        // A task that throws is passed to CoroutineExceptions.handle, and the loop
                        // goes on with the next task.
                        CoroutineExceptions.handle(EmptyCoroutineContext, e)
                    }
                    val next = dispatcher.nextTask()
                    if (next == null) {
                        return
                    }
                    payload = next
                    // count is never reset, so once 16 tasks have run, every further task checks
                    // isDispatchNeeded again. When it returns true, this instance, already holding
                    // the next task, is dispatched and the current thread returns.
                    if (++count >= 16 && DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                        DispatchSupport.dispatch(dispatcher.dispatcher, dispatcher, this)
                        return
                    }
                }
            }
            15 -> {
                val task = target as LoadTask
                val data = payload
                // The cancelled flag is read when delivery runs, so a cancel that lands before
                // this point sends data to dispatchOnCancelled instead.
                if (task.cancelled.get()) {
                    task.loader.dispatchOnCancelled(task, data)
                } else {
                    task.loader.dispatchOnLoadComplete(task, data)
                }
                // status becomes 3 after either callback returns.
                task.status = 3
                return
            }
            // Hands target to the ValueConsumer held in payload.
            16 -> {
                (payload as ValueConsumer).accept(target)
                return
            }
            17 -> {
                val continuation = target as ContinuationHandle<Any?>
                // Resumes the continuation with Unit through resumeUndispatched on the given
                // DispatcherBase.
                continuation.resumeUndispatched(payload as DispatcherBase, Unit)
                return
            }
            18 -> {
                val dragHelper = (target as SwipeDismissBehavior<*>).a
                // While continueSettling on the behavior's a field returns true, this same task is
                // reposted on the payload view for the next animation frame. A null a, or a false
                // result, ends the loop.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    val view = payload as View
                    view.postOnAnimation(this)
                }
                return
            }
            19 -> {
                val continuation = target as ContinuationHandle<Any?>
                val future: BaseFuture = payload as SettableBaseFuture
                // A CancelledValue cancels the continuation with no cause. Anything else resumes
                // it with the future's done value, or fails it with the unwrapped cause of an
                // ExecutionException.
                if (future.value is CancelledValue) {
                    continuation.cancel(null)
                } else {
                    try {
                        continuation.resumeWith(Result.success(GigHitResultLocalDataSource.getDoneValue(future)))
                    } catch (e: ExecutionException) {
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
                return
            }
            // Kinds 20, 22, 26 and 27 share one pattern. Each logs serviceTimeout with reason
            // EXECUTE_ASYNC_TIMEOUT under its own code (3, 13, 7 and 9), then passes the same
            // result to the callback.
            20 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResponses.serviceTimeout
                client.logFailure(3, result, reason)
                callback.a(result)
                return
            }
            21 -> {
                val client = payload as BillingClientCore
                val result = target as BillingOutcome
                // Without a purchasesUpdatedListener, the result is dropped after a log line.
                if (client.broadcastManager.purchasesUpdatedListener != null) {
                    client.broadcastManager.purchasesUpdatedListener.onPurchasesUpdated(result, null)
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }
            22 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResponses.serviceTimeout
                client.logFailure(13, result, reason)
                callback.e(result, null)
                return
            }
            23 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                // Leaves the timeout report for this callback to reportFailure instead of logging
                // it here.
                client.reportFailure(callback, BillingResponses.serviceTimeout, zzie.EXECUTE_ASYNC_TIMEOUT, null)
                return
            }
            24 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                // Works like kind 23, but goes through reportQueryFailure.
                client.reportQueryFailure(callback, BillingResponses.serviceTimeout, zzie.EXECUTE_ASYNC_TIMEOUT, null)
                return
            }
            25 -> {
                val future = payload as Future<*>
                // Timeout watchdog: a future that already finished or was cancelled is left alone,
                // and onTimeout does not run.
                if (future.isDone || future.isCancelled) {
                    return
                }
                // Otherwise the future is cancelled with mayInterruptIfRunning true, a log line is
                // written, and the optional onTimeout runs last.
                val onTimeout = target as Runnable?
                future.cancel(true)
                zzc.zzn("BillingClient", "Async task is taking too long, cancel it!")
                onTimeout?.run()
                return
            }
            26 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.c
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResponses.serviceTimeout
                client.logFailure(7, result, reason)
                // The callback also receives a ProductDetailsLists built from two zzbt.zzk()
                // values.
                callback.a(result, ProductDetailsLists(zzbt.zzk(), zzbt.zzk()))
                return
            }
            27 -> {
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                val reason = zzie.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResponses.serviceTimeout
                client.logFailure(9, result, reason)
                callback.h(result, zzbt.zzk())
                return
            }
            else -> {
                // Reached for kind 28 and any other unmatched value. The timeout is reported
                // through reportListFailure.
                val client = payload as BillingClientCore
                val callback = target as io.flutter.plugins.inapppurchase.b
                client.reportListFailure(callback, BillingResponses.serviceTimeout, zzie.EXECUTE_ASYNC_TIMEOUT, null)
                return
            }
        }
    }

    override fun toString(): String {
        // Only kind 0 has a custom description. A MapViewConfig holder whose value is the callback
        // is linked after the lastHolder of a WebViewJsBridgeCleaner named after SwitchTask, and
        // that helper's toString is returned.
        if (kind == 0) {
            val helper = WebViewJsBridgeCleaner(SwitchTask::class.java.simpleName)
            val callback = target as FutureResultCallback
            val holder = MapViewConfig(20, false)
            (helper.lastHolder as MapViewConfig).next = holder
            // lastHolder moves to the new holder after linking, so a later append would chain
            // after it.
            helper.lastHolder = holder
            holder.value = callback
            return helper.toString()
        } else {
            return super.toString()
        }
    }
}
