/*
 * Runs one of twelve actions chosen by kind, on two untyped fields that each branch casts. Each
 * kind must therefore be built with fields of the types its branch expects. Kind 0 passes every
 * full slot's element to a collector, kind 5 fires a text classification's intent, and kind 6
 * launches a block in a scope. Kind 7 packs a center point for a dragged text handle, and the
 * remaining kinds forward the pair to UI functions.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.fragment.app.Fragment
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt
import com.stripe.android.ui.core.StripeCardScanProxy
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt
import com.stripe.android.view.ShippingInfoWidget
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Any? {

  /**
   * Fixes kind 6, so invoking the dispatcher launches block in scope.
   */
  constructor(
      scope: CoroutineScope,
      block: Function1<*, *>): this(scope, block, 6)

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        val set: HashSlotSet = first as MutableHashSlotSet
        val handler = second as ElementHandler
        val elements = set.elements
        val metadata = set.metadata
        // The last metadata word is never scanned; with fewer than two words, lastIndex is
        // negative and nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
          var i = 0
          while (true) {
            // Each metadata word covers eight slots; a byte below 0x80 marks a full slot.
            var slot = metadata[i]
            // A word is skipped only when every byte has its high bit set and its lowest bit
            // clear; no such byte is below 0x80, so the word holds no full slot.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
              // This gives 8 for every word before lastIndex; at i == lastIndex, (0).inv() is -1,
              // its top bit shifted down is 1, and so count is 7.
              val count = 8 - ((i - lastIndex).inv() ushr 31)
              for (j in 0 until count) {
                if ((slot and 0xffL) < 128L) {
                  // Slot j of word i maps to element 8i + j; for example, word 2, slot 3 reads
                  // elements[19].
                  val element = elements[(i shl 3) + j]
                  (handler as ElementCollector).onElement(element)
                }
                slot = slot shr 8
              }
              // A count below 8 means the last scanned word was just handled, so the walk stops.
              if (count != 8) {
                break
              }
            }
            if (i == lastIndex) {
              break
            }
            i++
          }
        }
        Unit
      }
      // Kinds 1 to 4 and 8 onward only cast and forward; else catches every kind outside 0 to 10.
      1 -> ScanCardButtonUIKt.b(first as ScanCardState, second as Context)
      2 -> ShippingInfoWidget.a(first as Context, second as ShippingInfoWidget)
      3 -> SignUpScreenKt.a(
          first as () -> Unit,
          second as SignUpScreenState,
      )
      4 -> StripeCardScanProxy.Companion.b(
          first as Fragment,
          second as Function1<Any?, Unit>
      )
      5 -> {
        val context = first as Context
        val classification = second as TextClassification
        val text = classification.text
        // The request code is the text's hash, or 0 when text is null; FLAG_UPDATE_CURRENT makes a
        // match with an earlier request take this intent's extras.
        val pendingIntent = PendingIntent.getActivity(
            context, text?.hashCode() ?: 0, classification.intent,
            (PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE))
        )
        // On API 34 and later, the send carries an options bundle, and a cancelled intent is only
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          try {
            pendingIntent.send(Api34ActivityOptions.configure(ActivityOptions.makeBasic()).toBundle())
          } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
          }
        } else {
          pendingIntent.send()
        }
        Unit
      }
      6 -> {
        val scope = first as CoroutineScope
        val block = second as Function1<*, *>
        CoroutineBuilders.launch(scope, null, SuspendInvokeLambda2(block, null), 1)
        Unit
      }
      7 -> {
        val manager = first as ContentShape
        val size = ((second as ObservedState).value as PackedValue).value
        // Both coordinates NaN.
        val unspecified = 9205357640488583168L
        val center = run center@{
          val dragPosition = manager.dragPosition() ?: return@center unspecified
          val position = dragPosition.value
          val transformed = manager.transformedText()
          if (transformed == null || transformed.text.length == 0) {
            return@center unspecified
          }
          // selection holds the start in its high 32 bits and the end in its low 32 bits, so
          // Cursor and SelectionStart read the high half.
          val offset = when (manager.draggingHandle.value as SelectionHandle?) {
            SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
              (manager.fieldValue().selection shr 32).toInt()
            SelectionHandle.SelectionEnd ->
              (manager.fieldValue().selection and 0xffffffffL).toInt()
            null -> return@center unspecified
          }
          val layout = manager.textState?.layoutResult() ?: return@center unspecified
          val textState = manager.textState ?: return@center unspecified
          val layoutText = textState.textDelegate.text ?: return@center unspecified
          // The mapped offset is clamped to the layout text, so an offset of 12 on a 10-character
          // text becomes 10.
          val transformedOffset = manager.offsetMapping.originalToTransformed(offset)
              .coerceIn(0, layoutText.text.length)
          val dragX = Float.fromBits((layout.toInnerCoordinates(position) shr 32).toInt())
          val result = layout.result
          val paragraph = result.paragraph
          val line = paragraph.lineForOffset(transformedOffset)
          val left = result.lineLeft(line)
          val right = result.lineRight(line)
          // left may exceed right, so min and max order the bounds before the drag x is clamped
          // onto the line.
          val x = dragX.coerceIn(min(left, right), max(left, right))
          // Too far from the line horizontally for the given size.
          if (!PackedValue.areEqual(size, 0L) && abs(dragX - x) > (size shr 32).toInt() / 2) {
            return@center unspecified
          }
          val top = paragraph.lineTop(line)
          // The point sits halfway down the line; a top of 10 and a bottom of 30 give y = 20.
          val y = (paragraph.lineBottom(line) - top) / 2 + top
          (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
        PackedOffset(center)
      }
      8 -> USBankAccountFormKt.i(
          first as USBankAccountFormArguments,
          second as FormArguments
      )
      9 -> USBankAccountFormKt.c(
          first as () -> Unit, second as () -> Unit
      )
      10 -> UpdatePaymentMethodUIKt.g(
          first as ObservedState, second as UpdatePaymentMethodInteractor
      )
      else -> VerticalModeFormUIKt.b(
          first as VerticalModeFormInteractor, second as ObservedState
      )
    }
  }
}
