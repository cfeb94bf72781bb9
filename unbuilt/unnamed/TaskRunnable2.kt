/*
 * Runs one of many deferred actions, chosen by taskId, on target after casting target to the type
 * that action needs. A taskId paired with the wrong target type fails with ClassCastException when
 * the runnable executes. Most branches hand off to a single method of the target. The longer
 * branches do the following: release a map host's pending work, re-measure a container, report
 * foreground state over a binder, poll a job from a worker thread, settle a side sheet, merge
 * queued keyboard commands, and scan an activity's text views.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.car.app.hardware.common.OnCarDataAvailableListener
import androidx.car.app.hardware.info.ProjectedCarInfo
import androidx.car.app.navigation.NavigationManager
import androidx.car.app.navigation.NavigationManagerCallback
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import cachet.plugins.health.HealthPlugin
import com.google.android.material.button.MaterialButton
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.renderer.FpsManager
import com.stripe.hcaptcha.HCaptchaException
import io.flutter.plugin.platform.PlatformViewsController

/**
 * Runs one of several deferred actions against [target]; [taskId] selects the action.
 */
class TaskRunnable2(
    val target: Any,
    val taskId: Int,
) : Runnable {
    override fun run() {
        // Values 0 through 26 are handled explicitly; any other taskId, including negatives, falls
        // through to the DeferredWork branch at the end.
        when (taskId) {
            0 -> FpsManager.a(target as FpsManager)
            1 -> {
                // Throws on the first element when the fragment manager's o collection is
                // non-empty; an empty collection makes this branch a no-op.
                val iterator = (target as FragmentManager).o.iterator()
                if (iterator.hasNext()) {
                    throw UnexpectedElement.from(iterator)
                }
            }
            2 -> {
                val mapView = target as MapViewHost
                // A null token removes every pending callback and message, so nothing posted
                // earlier runs after the items are cleared and both targets released.
                mapView.callbackHandler.removeCallbacksAndMessages(null)
                mapView.pendingItems.clear()
                mapView.release(mapView.primaryTarget)
                mapView.release(mapView.secondaryTarget)
            }
            3 -> {
                val child = target as MeasuredContainer
                // Re-measures the container at exactly its current width and height, then lays out
                // its child over the container's own bounds; a null child skips layout.
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(child.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(child.height, View.MeasureSpec.EXACTLY)
                )
                child.child?.layout(child.left, child.top, child.right, child.bottom)
            }
            4 -> {
                val checker = target as ForegroundChecker
                try {
                    val appProcessInfo = ActivityManager.RunningAppProcessInfo()
                    ActivityManager.getMyMemoryState(appProcessInfo)
                    // Foreground, foreground-service and visible importance all count as in
                    // foreground; every other importance reports false.
                    val inForeground = when (appProcessInfo.importance) {
                        ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE, ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> true
                        else -> false
                    }
                    val parcel = Parcel.obtain()
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback")
                        parcel.writeInt(if (inForeground) 1 else 0)
                        // Transaction code 1 with FLAG_ONEWAY returns without waiting and passes
                        // no reply parcel; the boolean travels as int 1 or 0 after the interface
                        // token.
                        checker.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
                    } finally {
                        // Recycled in finally, so the parcel returns to the pool even when
                        // transact throws.
                        parcel.recycle()
                    }
                } catch (e: RemoteException) {
                    // Only RemoteException is caught here; the failure is logged and no result is
                    // delivered.
                    Log.e("V80", "HealthDataSdkService#getIsInForeground failed: ${e.message}")
                }
            }
            5 -> HealthPlugin.c(target as HealthPlugin)
            6 -> (target as ContextView).update()
            7 -> MaterialButton.a(target as MaterialButton)
            8 -> (target as SelectionState).index = -1
            9 -> (target as ViewSwapTask).commit()
            10 -> NativeMapImpl.a(target as NativeMapImpl)
            11 -> (target as NavigationManagerCallback).onAutoDriveEnabled()
            12 -> NavigationManager.c(target as NavigationManager)
            13 -> (target as Flusher).flush()
            14 -> PlatformViewsController.b(target as PlatformViewsController)
            15 -> {
                val waiter = target as JobWaiter
                try {
                    // Polls the main thread until the job reports it has finished, giving up after 3000 attempts.
                    val running = booleanArrayOf(true)
                    // 3000 attempts with a 200 ms sleep between them bound the wait at roughly 600
                    // seconds (3000 × 200 ms).
                    var attemptsLeft = 3000
                    while (running[0]) {
                        // Each attempt posts a fresh mode-20 runnable to the main thread holding
                        // the shared running array; the loop ends only once running[0] is false,
                        // so this branch must not itself run on the main looper, which it would
                        // block while sleeping.
                        Handler(Looper.getMainLooper()).post(BiTaskRunnable(waiter, running, 20))
                        // Pre-decrement makes the exception fire on the 3000th post, before any
                        // further sleep.
                        if (--attemptsLeft <= 0) {
                            throw Exception("Timeout waiting for the job to finish")
                        }
                        if (running[0]) {
                            Thread.sleep(200L)
                        }
                    }
                } catch (e: Exception) {
                    // The timeout, or any other exception from the loop, is handed to the main
                    // thread as a mode-21 runnable carrying the exception.
                    Handler(Looper.getMainLooper()).post(BiTaskRunnable(waiter, e, 21))
                }
                // Cleared on both the finished and the failed paths.
                waiter.pendingJob = null
            }
            16 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            17 -> ProjectedCarInfo.a(target as OnCarDataAvailableListener)
            18 -> (target as Refresher).refresh()
            19 -> SessionHolder.dispatch(target as SessionHolder)
            20 -> (target as LayoutSurface).requestLayout()
            21 -> (target as SheetSlideTask).apply {
                // Reset first so another slide task can be scheduled while this one runs.
                scheduled = false
                val sheetBehavior = behavior as SideSheetBehavior<*>
                val dragHelper = sheetBehavior.i
                // An active drag helper takes precedence; the settling-state call runs only when
                // no active drag is in progress.
                if (dragHelper != null && dragHelper.isActive) {
                    slide(targetOffset)
                } else if (sheetBehavior.h == SideSheetBehavior.STATE_SETTLING) {
                    sheetBehavior.s(targetOffset)
                }
            }
            22 -> (target as ClickTarget).apply { (anchorView.parent as View).setOnClickListener(ClickAdapter(this, 9)) }
            23 -> for (listener in (target as FailureBatch).listeners) {
                listener.onFailure(HCaptchaException(CaptchaErrorCode.TOKEN_TIMEOUT, null))
            }
            24 -> (target as InputSession).apply {
                val client = bridge
                // Cleared before processing so a new run can be scheduled.
                pending = null
                val mq = queue

                // Commands apply when this view is focused, or when the focus elsewhere is absent
                // or is not a text editor.
                if (!view.isFocused && view.rootView.findFocus()?.onCheckIsTextEditor() == true) {
                    // Another text editor holds the focus, so the queued commands are dropped.
                    mq.flush()
                } else {
                    // Collapses the queued commands into at most one restart and one show/hide request.
                    var needRestart: Boolean? = null
                    var currentShowRequest: Boolean? = null
                    val events = mq.items
                    val count = mq.count
                    // Later events override earlier ones. Ordinal 0 sets restart and show, and
                    // ordinal 1 clears both. Ordinals 2 and 3 set show, true only for
                    // ShowKeyboard, unless restart is already false. For example, ordinal 1
                    // followed by ShowKeyboard leaves show false, so the keyboard is hidden.
                    for (index in 0 until count) {
                        val event = events[index] as KeyboardEvent
                        when (event.ordinal) {
                            0 -> {
                                needRestart = true
                                currentShowRequest = true
                            }
                            1 -> {
                                needRestart = false
                                currentShowRequest = false
                            }
                            2, 3 -> {
                                if (needRestart != false) {
                                    currentShowRequest = event == KeyboardEvent.ShowKeyboard
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // The queue is emptied whether or not any event changed state.
                    mq.flush()

                    // A requested restart is applied before showing the keyboard, so the show acts
                    // on the restarted input.
                    if (needRestart == true) {
                        ((client.inputMethod as Lazy<*>).value as InputMethodManager).restartInput(client.hostView as View)
                    }
                    // Shows or hides the keyboard as necessary.
                    if (currentShowRequest != null) {
                        if (currentShowRequest) {
                            ((client.switchable as KeyboardController).delegate as KeyboardController).focusView()
                        } else {
                            ((client.switchable as KeyboardController).delegate as KeyboardController).hideKeyboard()
                        }
                    }

                    // When the last restart-setting event was ordinal 1, the keyboard is hidden
                    // first and input is restarted afterwards.
                    if (needRestart == false) {
                        ((client.inputMethod as Lazy<*>).value as InputMethodManager).restartInput(client.hostView as View)
                    }
                }
            }
            25 -> UserMetadata.a(target as UserMetadata)
            26 -> {
                val scanner = target as TextViewScanner
                val activityRef = scanner.activity
                // The whole scan is skipped once CrashGuard reports this class disabled;
                // Throwables that escape the inner catch go to CrashGuard.handle.
                if (!CrashGuard.isDisabled(TextViewScanner::class.java)) {
                    try {
                        try {
                            val viewTree = DataTypeMapper.rootViewOf(activityRef.get() as Activity?)

                            val rootView = activityRef.get() as Activity?

                            if (viewTree != null && rootView != null) {
                                for (view in ViewCollector.collect(viewTree)) {
                                    if (ViewVisibility.isExcluded(view)) {
                                        continue
                                    }

                                    val text = ViewCollector.textOf(view)

                                    // Text longer than 300 characters is treated as empty, so such
                                    // views are never tagged.
                                    val visibleText = if (text.length > 300) "" else text

                                    if (visibleText.isNotEmpty()) {
                                        val trackedViews = ReportState.trackedViews
                                        // Each remaining view with text is tagged with the tree
                                        // root and the activity's local class name.
                                        ViewTagger.attach(view, viewTree, rootView.localClassName)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Scanning failures are ignored.
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handle(TextViewScanner::class.java, e)
                    }
                }
            }
            else -> {
                // Wraps the work in a WorkTask and enqueues it on the work's executor, which must
                // be a TaskQueue.
                val work = target as DeferredWork
                val queue = work.executor
                val task = WorkTask(work)
                (queue as TaskQueue).enqueue(task)
            }
        }
    }
}
