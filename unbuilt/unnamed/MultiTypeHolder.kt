/*
 * One mutable holder whose role is set by the constructor used and by its kind, value and count
 * fields. The roles include a long set, a growable char buffer, an alert dialog builder, a list
 * cursor, a bitmap compressor, a bottom sheet action and a billing override call. Every method
 * casts value to the type its role needs, so calling a method that does not fit how the instance
 * was built throws ClassCastException. count carries the used length for array roles, the theme
 * for dialogs, the JPEG quality for compression and the operation code for billing.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import androidx.appcompat.app.AlertController.RecycleListView
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.internal.play_billing.zzp
import com.google.android.gms.internal.play_billing.zzr
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.util.Collections

class MultiTypeHolder : ResourceConverter, ViewAction, zzr {
    var kind: Int = 0
    var value: Any? = null
    var count: Int = 0

    /**
     * The Char argument only selects this overload. value stays null and count stays 0.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(count: Int, kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
        this.count = count
    }

    /**
     * Kind 6 holds a one-element list containing null. Every other kind sets up compression, with
     * JPEG at quality 100 used by convert.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            6 -> {
                count = 1
                value = Collections.singletonList<Any?>(null)
            }
            else -> {
                value = Bitmap.CompressFormat.JPEG
                count = 100
            }
        }
    }

    constructor(size: Int) {
        kind = 1
        value = ByteArray(size)
        count = 0
    }

    constructor(count: Int, entries: Array<EntrySlot>) {
        kind = 11
        this.count = count
        this.value = entries
    }

    /**
     * Theme 0 is resolved to the context's default dialog theme.
     */
    constructor(context: Context) : this(context, AppAlertDialog.resolveDialogTheme(context, 0))

    constructor(context: Context, theme: Int) {
        kind = 0
        value = AlertDialogParams(ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(context, theme)))
        // count keeps the theme argument as given, and create passes it to AppAlertDialog.
        count = theme
    }

    /**
     * Both branches store routes. hasNext then treats count as the cursor position into this list.
     */
    constructor(kind: Int, routes: ArrayList<*>) {
        this.kind = kind
        when (kind) {
            9 -> value = routes
            else -> {
                count = 0
                value = routes
            }
        }
    }

    /**
     * Set semantics apply, so an element already present is ignored. Growth at least doubles:
     * count 4 in a length-4 array grows it to 8, and an empty array grows to length 1 because of
     * size + 1.
     */
    fun add(element: Long) {
        if (!contains(element)) {
            val size = count
            var array = value as LongArray
            if (size >= array.size) {
                array = array.copyOf(Math.max(size + 1, array.size * 2))
                value = array
            }
            array[size] = element
            if (size >= count) {
                count = size + 1
            }
        }
    }

    /**
     * Only the first count slots are scanned. Slots beyond count may hold stale values and are
     * ignored.
     */
    fun contains(element: Long): Boolean {
        val size = count
        for (i in 0 until size) {
            if ((value as LongArray)[i] == element) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the collected AlertDialogParams onto a new dialog's controller. A custom title view
     * replaces both the title text and the icon.
     */
    fun create(): AppAlertDialog {
        val params = value as AlertDialogParams
        val dialog = AppAlertDialog(params.context, count)
        val customTitleView = params.customTitleView
        val controller = dialog.controller
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                controller.titleView?.setText(title)
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            controller.messageView?.setText(message)
        }
        val positiveText = params.positiveButtonText
        if (positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, params.positiveButtonListener)
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, params.negativeButtonListener)
        }
        val neutralText = params.neutralButtonText
        if (neutralText != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, params.neutralButtonListener)
        }
        // The list view is built only when an adapter was supplied. It is inflated without a
        // parent, and a click listener is attached only when one was set.
        if (params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val layout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = adapter ?: CheckedItemsAdapter(params.context, layout, android.R.id.text1, null)
            controller.checkedItem = params.checkedItem
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ListItemClickListener(params, controller))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            }
            controller.listView = listView
        }
        val view = params.view
        if (view != null) {
            controller.view = view
            controller.viewSpacingSpecified = false
        }
        // Every dialog built here is cancelable by touch outside, and its cancel and dismiss
        // listeners are set to null whatever the params hold.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener = params.onKeyListener
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    /**
     * Grows even when the array fits exactly. The new length is max(required, size * 2): for size
     * 10, additional 3 and an array of 12, required is 13 and the array grows to 20.
     */
    fun ensureCapacity(size: Int, additional: Int) {
        val required = additional + size
        val array = value as CharArray
        if (array.size <= required) {
            value = array.copyOf(required.coerceAtLeast(size * 2))
        }
    }

    /**
     * count is used as the next index into the list.
     */
    fun hasNext(): Boolean = count < (value as ArrayList<*>).size

    @Suppress("UNCHECKED_CAST")
    fun release() {
        val pool = CharArrayPools.shared
        val array = value as CharArray
        synchronized(pool) {
            val total = pool.totalChars
            if (array.size + total < ArrayPoolLimits.maxChars) {
                pool.totalChars = total + array.size
                (pool.arrays as ArrayDeque<CharArray>).addLast(array)
            }
        }
    }

    /**
     * Removes only the first match by shifting later entries left and shrinking count. The old
     * last slot keeps its value but falls outside count, and a missing element leaves everything
     * unchanged.
     */
    fun remove(element: Long) {
        val size = count
        for (i in 0 until size) {
            if (element == (value as LongArray)[i]) {
                val last = count - 1
                var index = i
                while (index < last) {
                    val array = value as LongArray
                    array[index] = array[index + 1]
                    index++
                }
                count--
                return
            }
        }
    }

    /**
     * Empty text returns before any growth. Otherwise capacity is ensured first, so the copy at
     * offset count cannot overflow.
     */
    fun append(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(count, length)
        val array = value as CharArray
        text.toCharArray(array, count, 0, text.length)
        count += length
    }

    /**
     * Compresses with the format and quality set at construction. The source resource is recycled
     * before the bytes are returned, so the caller must not use it afterwards.
     */
    override fun convert(resource: ResourceHandle, options: ConversionOptions): ResourceHandle {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(value as Bitmap.CompressFormat, count, stream)
        resource.recycle()
        return ByteArrayResource(stream.toByteArray())
    }

    /**
     * Passes count to the behavior held in value and always reports the action as handled.
     */
    override fun perform(view: View): Boolean {
        (value as BottomSheetBehavior<*>).C(count)
        return true
    }

    override fun toString(): String =
        when (kind) {
            // Only kind 7 renders the buffer, using its first count chars.
            7 -> String(value as CharArray, 0, count)
            else -> super.toString()
        }

    /**
     * count selects the operation name, and any unlisted code falls back to
     * QUERY_PRODUCT_DETAILS_ASYNC. A null override service fails the !! inside the try, so it
     * takes the same error path as a failing call.
     */
    override fun zza(listener: zzp): Any? {
        val connection = value as BillingConnection
        val operation = count
        try {
            connection.overrideService!!.zza(
                connection.context.packageName,
                when (operation) {
                    2 -> "LAUNCH_BILLING_FLOW"
                    3 -> "ACKNOWLEDGE_PURCHASE"
                    4 -> "CONSUME_ASYNC"
                    5 -> "IS_FEATURE_SUPPORTED"
                    6 -> "START_CONNECTION"
                    else -> "QUERY_PRODUCT_DETAILS_ASYNC"
                },
                OverrideResultListener(listener),
            )
        } catch (e: Exception) {
            // On failure the error is reported with code 28 and logged, and the listener is
            // answered with 0. The fixed label below is returned whether the call succeeded or
            // not.
            val reason = zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            connection.reportError(28, BillingResults.overrideServiceError, reason)
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e)
            listener.zzb(0)
        }
        return "billingOverrideService.getBillingOverride"
    }
}
