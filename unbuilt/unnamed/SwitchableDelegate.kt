/*
 * A single class that takes many unrelated roles, chosen by kind and backed by one untyped
 * delegate object. The roles include building map polygon and polyline options, logging
 * profile-install results, UPC encoding, swipe dismissal, sending events over a method channel,
 * keyboard and focus handling, running executor tasks, tracking pointer changes and copying a
 * stream into a file. Each constructor fixes kind and builds or stores the matching delegate. Each
 * method casts delegate to the type its role needs, so calling a method on an instance built for
 * another role fails at that cast.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.StyleSpan
import com.google.android.material.behavior.SwipeDismissBehavior
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumMap
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max

class SwitchableDelegate :
    PolygonOptionsSink, PolylineOptionsSink, InstallResultCallback, CodeWriter, FileEncoder, ViewCommand, ViewEventListener {

    /**
     * Fixed at construction. The map-options methods test it against 1 to choose between polygon
     * and polyline, and toString checks it for 9 and 21.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor used, and callers can replace it at any time, so the
     * caller must keep it consistent with kind.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets only kind and leaves delegate null until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Pairs any delegate with any kind the caller chooses; the caller must match the two so that
     * later casts succeed.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 5 holds a method channel, which is the shape sendEvent expects to find behind an
     * EventBusFactory value.
     */
    constructor(channel: MethodChannel) {
        kind = 5
        delegate = channel
    }

    constructor(appContext: Application) {
        kind = 7
        delegate = appContext
    }

    /**
     * Kind 18 builds fling settings. friction comes from the shared default, and the physical
     * coefficient grows linearly with the layout density times a fixed product of three constants.
     * For example, density 2 gives about 2 × 51890.2 = 103780.4.
     */
    constructor(layout: LayoutBase) {
        kind = 18
        val friction = FlingDefaults.friction
        val settings = FlingSettings(0)
        settings.friction = friction
        val density = layout.density()
        val scale = DisplayMetricsDefaults.scale
        settings.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f
        delegate = settings
    }

    /**
     * API 30 and above uses KeyboardControllerApi30, with its view field also set. Older versions
     * use a nested instance with kind 16 whose delegate is the view, the same shape that
     * hideKeyboard and focusView cast to.
     */
    constructor(view: View) {
        kind = 17
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardControllerApi30(view, 16)
            controller.view = view
            delegate = controller
        } else {
            delegate = SwitchableDelegate(view, 16)
        }
    }

    /**
     * Kind 15 holds a growable long list. A null array gives an empty list with capacity 16;
     * otherwise the list gets its own copy of the values, so later changes to the caller's array
     * do not reach it.
     */
    constructor(values: LongArray?) {
        kind = 15
        val list: LongArrayList
        if (values != null) {
            val elements = values.copyOf()
            list = GrowableLongArrayList(elements.size)
            // Appends the copied elements at the end of the list
            val index = list.count
            // index is taken from count, so these checks can only fail if count is negative.
            if (index < 0) {
                IndexChecks.throwIndexOutOfBounds("")
            }
            val size = list.count
            if (index > size) {
                IndexChecks.throwIndexOutOfBounds("")
            }
            if (elements.size != 0) {
                val required = size + elements.size
                val content = list.values
                // Grows the array to the larger of the exact need and 1.5 times the current
                // capacity. For example, capacity 4 needing 10 grows to 10, and capacity 10
                // needing 11 grows to 15.
                if (content.size < required) {
                    list.values = content.copyOf(max(required, content.size * 3 / 2))
                }
                val target = list.values
                val currentSize = list.count
                // The tail is shifted only when inserting before the end; here index equals the
                // current size, so no shift happens.
                if (index != currentSize) {
                    target.copyInto(target, elements.size + index, index, currentSize)
                }
                elements.copyInto(target, index)
                list.count += elements.size
            }
        } else {
            list = GrowableLongArrayList(16)
        }
        delegate = list
    }

    /**
     * Builds a new delegate by kind. 1 and 2 are the polygon and polyline builders used by the
     * option setters, 13 is a single-thread executor for executeTask, and 29 is the EAN writer for
     * encodeUpc. Any other kind gets an empty LongKeyedMap, the type that diffItems reads.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            1 -> PolygonOptions()
            2 -> PolylineOptions()
            10 -> SerializerDefaults.stateOf(false)
            12 -> Region()
            13 -> Executors.newSingleThreadExecutor()
            29 -> EanWriter(0)
            else -> LongKeyedMap(null)
        }
    }

    /**
     * Kind 23 gets a pool with no core threads and no practical maximum. The SynchronousQueue
     * hands each task straight to an idle or new thread, and idle threads exit after 60 seconds.
     */
    constructor(threadFactory: PoolThreadFactory) {
        kind = 23
        delegate = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * Each shared options setter checks kind: 1 writes to PolygonOptions and any other kind writes
     * to PolylineOptions. For polygons, color and width set the stroke.
     */
    override fun setZIndex(zIndex: Float) { if (kind == 1) { (delegate as PolygonOptions).zIndex(zIndex) } else { (delegate as PolylineOptions).zIndex(zIndex) } }
    override fun setClickable(clickable: Boolean) { if (kind == 1) { (delegate as PolygonOptions).clickable(clickable) } else { (delegate as PolylineOptions).clickable(clickable) } }
    override fun setColor(color: Int) { if (kind == 1) { (delegate as PolygonOptions).strokeColor(color) } else { (delegate as PolylineOptions).color(color) } }
    override fun setWidth(width: Float) { if (kind == 1) { (delegate as PolygonOptions).strokeWidth(width) } else { (delegate as PolylineOptions).width(width) } }
    override fun setGeodesic(geodesic: Boolean) { if (kind == 1) { (delegate as PolygonOptions).geodesic(geodesic) } else { (delegate as PolylineOptions).geodesic(geodesic) } }
    /**
     * Fill color exists only on polygons, while pattern and joint type exist only on polylines;
     * each fails at the cast on the other builder.
     */
    override fun setFillColor(fillColor: Int) { (delegate as PolygonOptions).fillColor(fillColor) }
    override fun setPattern(strokePattern: ArrayList<PatternItem>) { (delegate as PolylineOptions).pattern(strokePattern) }
    override fun addPoints(points: ArrayList<LatLng>) { if (kind == 1) { (delegate as PolygonOptions).addAll(points) } else { (delegate as PolylineOptions).addAll(points) } }
    override fun setJointType(jointType: Int) { (delegate as PolylineOptions).jointType(jointType) }

    override fun logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps the code to a name for the log, using an empty name for unlisted codes. Codes 6, 7 and
     * 8 log at error level with cause as the throwable, so cause must then be a Throwable or null.
     * All other codes log at debug level. The code is then passed on to the receiver delegate in
     * every case.
     */
    override fun reportInstallResult(resultCode: Int, cause: Any?) {
        val resultName =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, cause as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultName)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun addSpans(spans: ArrayList<StyleSpan>) {
        (delegate as PolylineOptions).addAllSpans(spans)
    }

    /**
     * Rejects any format except 15, putting the format's name in the message. Otherwise it
     * prefixes a zero and hands the result to the EAN writer with format 8. For example, contents
     * 03600029145 are encoded as 003600029145.
     */
    override fun encodeUpc(
        contents: String?,
        format: Int,
        hints: EnumMap<*, *>,
    ): EncodedMatrix {
        if (format != 15) {
            throw IllegalArgumentException(
                "Can only encode UPC-A, but got " + JsonUtils.formatName(format)
            )
        }
        return (delegate as EanWriter).encodeUpc("0" + contents, 8, hints)
    }

    /**
     * Acts only when the behavior allows this view to be dismissed. It slides the view one full
     * width sideways, makes it transparent and notifies the listener, then returns true. Otherwise
     * it returns false and leaves the view unchanged.
     */
    override fun swipeDismiss(view: View): Boolean {
        val self = delegate as SwipeDismissBehavior<*>
        val canSwipeDismissView: Boolean = self.canSwipeDismissView(view)
        return if (canSwipeDismissView) {
            // 1 means a right-to-left layout; every other value counts as 0.
            val direction = if (view.layoutDirection == 1) 1 else 0
            val swipeDirection = self.swipeDirection
            val edgeDistance = view.width

            val offsetAmount: Int
            // The offset is negative for swipe direction 0 in a right-to-left layout or swipe
            // direction 1 in a left-to-right one. For example, a view 300 wide with swipe
            // direction 1 in a left-to-right layout moves by -300.
            if (swipeDirection == 0 && direction != 0 || swipeDirection == 1 && direction == 0) {
                offsetAmount = -edgeDistance
            } else {
                offsetAmount = edgeDistance
            }

            val weakHashMap: WeakHashMap<*, *> = ViewRegistry.viewMap

            view.offsetLeftAndRight(offsetAmount)
            view.alpha = 0.0f
            self.listener?.onDismiss(view)
            true
        } else {
            false
        }
    }

    /**
     * Each inner list becomes its own hole on the polygon, added in input order.
     */
    override fun addHoles(holes: ArrayList<List<LatLng>>) {
        for (hole in holes) {
            (delegate as PolygonOptions).addHole(hole)
        }
    }

    /**
     * The factory's value must be a SwitchableDelegate whose delegate is a MethodChannel. The
     * event's name and data become the method name and arguments, sent without a result callback.
     */
    fun sendEvent(event: BaseEvent) {
        val channelDelegate = (delegate as EventBusFactory).value as SwitchableDelegate
        val eventName = event.eventName()
        val eventData = event.eventData()
        (channelDelegate.delegate as MethodChannel).invokeMethod(eventName, eventData)
    }

    /**
     * Does nothing when delegate is null; otherwise it asks the input method manager to hide the
     * soft keyboard for the view's window, with no flags.
     */
    fun hideKeyboard() {
        val view = delegate as View?
        view?.let {
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * Runs on whatever executor the delegate holds, such as the one built for kind 13 or 23, and
     * returns the task so callers can wait for it or cancel it.
     */
    fun executeTask(context: Context, url: String, callback: RequestSpec): FutureTask<*> {
        val task = FutureTask(ContextTask(0, context, url, callback))
        (delegate as ExecutorService).execute(task)
        return task
    }

    /**
     * Sends onHtmlError over the plugin's channel with a map holding the message, which may be
     * null, and the request's job.
     */
    fun sendHtmlError(errorMessage: String?) {
        val holder = (delegate as HtmlRenderer).request
        val bus = holder.plugin
        val errorParams = hashMapOf("error" to errorMessage, "job" to holder.job)
        bus.channel.invokeMethod("onHtmlError", errorParams)
    }

    override fun setVisible(visible: Boolean) {
        if (kind == 1) { (delegate as PolygonOptions).visible(visible) } else { (delegate as PolylineOptions).visible(visible) }
    }

    // Pairs each pointer with its last recorded state and updates that record.
    fun diffItems(keyedItems: EventBusFactory, density: Density): ImageCache {
        // differ keeps one record per pointer across calls, while differenceMap is rebuilt on
        // every call with room for the current item count.
        val differ = delegate as LongKeyedMap
        val differenceMap = LongKeyedMap((keyedItems.value as List<*>).size)
        val items = keyedItems.value as List<*>
        val size = items.size
        for (i in 0 until size) {
            val keyedItem = items[i] as PointerEventData
            val key = keyedItem.id
            val previous = differ.get(key) as PointerSnapshot?
            val previousX: Long
            val previousY: Long
            val previousDown: Boolean
            // A pointer with no record counts as new: its previous values equal its current uptime
            // and position, and previous down is false.
            if (previous == null) {
                previousX = keyedItem.uptime
                previousY = keyedItem.position
                previousDown = false
            } else {
                previousX = previous.uptime
                previousDown = previous.down
                // Stored positions are in screen space and are converted back through density on
                // each call.
                previousY = density.screenToLocal(previous.screenPosition)
            }
            val id = keyedItem.id
            differenceMap.put(
                id,
                PointerInputChange(
                    id,
                    keyedItem.uptime,
                    keyedItem.position,
                    keyedItem.down,
                    keyedItem.pressure,
                    previousX,
                    previousY,
                    previousDown,
                    keyedItem.type,
                    keyedItem.history,
                    keyedItem.scrollDelta,
                    keyedItem.eventPosition
                )
            )
            // Only pressed pointers keep a record, and a release removes it. For example, if id 3
            // goes down at uptime 10 and up at 20, the second call sees previous uptime 10 and
            // previous down true, then drops id 3.
            val pressed = keyedItem.down
            if (pressed) {
                differ.put(key, PointerSnapshot(keyedItem.uptime, keyedItem.screenPosition, pressed))
            } else {
                differ.remove(key)
            }
        }
        // Returns the per-id changes together with the original input.
        return ImageCache(differenceMap, keyedItems)
    }

    /**
     * Kinds 9 and 21 append the fragment delegate in braces; every other kind uses the default
     * Object string.
     */
    override fun toString(): String {
        val superString = super.toString()
        return when (kind) {
            9 -> "$superString{fragment=${delegate as FragmentRecord}}"
            21 -> "$superString{fragment=${delegate as FragmentState}}"
            else -> superString
        }
    }

    override fun writeStream(inputStream: Any?, file: File, options: TranscodeOptions): Boolean {
        val data = inputStream as InputStream?
        val byteArrayPool = delegate as ArrayPool
        // Borrows a 65536-byte buffer from the pool; the finally block returns it on every path.
        val buffer = byteArrayPool.acquire(ByteArray::class.java, 65536) as ByteArray

        var ret = false
        var fos: OutputStream? = null
        try {
            // Opening the file truncates it, so a copy that fails partway leaves a partial file
            // and returns false.
            fos = file.outputStream()
            var n: Int
            // A null stream throws NullPointerException, which is not caught here. The finally
            // block still closes the file and releases the buffer.
            while (data!!.read(buffer).also { n = it } != -1) {
                fos.write(buffer, 0, n)
            }
            // Closing inside the try makes a failed close count as failure. The second close in
            // finally then runs on an already closed stream, and its errors are swallowed.
            fos.close()
            ret = true
        } catch (e: IOException) {
            // An IOException is logged only when debug logging is enabled for this tag, and the
            // method then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
            byteArrayPool.release(buffer)
        }

        return ret
    }

    /**
     * Does nothing when delegate is null.
     */
    fun focusView() {
        val targetView = delegate as View? ?: return
        // A view in edit mode, or one that edits text, requests focus and is used itself.
        // Otherwise the currently focused view in its hierarchy is used, falling back to the
        // content root. A ViewRunnable is posted only if the chosen view's window has focus.
        val focusedView = if (targetView.isInEditMode ||
            targetView.onCheckIsTextEditor()
        ) targetView.requestFocus().let { targetView }
        else targetView.rootView.findFocus()
        (focusedView ?: targetView.rootView.findViewById(android.R.id.content))
            ?.takeIf { it.hasWindowFocus() }?.let { it.post(ViewRunnable(it, 2)) }
    }
}
