/*
 * Turns each payment sheet result into one reply through the controller's sendResult. A pending
 * timeout takes priority over the real outcome, cancellation and failure become errors, and
 * completion sends an empty success before clearing the stored sheet and its configuration.
 */
package unnamed

import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback

class PaymentSheetResultHandler(@JvmField val controller: PaymentSheetController) : PaymentSheetResultCallback {

    override fun onPaymentSheetResult(paymentResult: PaymentSheetResult) {
        val controller = this.controller
        // timedOut is set by the runnable that finishes the activity. Resetting it first means
        // only the result that arrives right after a timeout is reported as Timeout.
        if (controller.timedOut) {
            controller.timedOut = false
            controller.sendResult(ResultFactory.createError("Timeout", "The payment has timed out"))
            return
        }
        when (paymentResult) {
            is PaymentSheetResult.Canceled -> {
                val msg = "The payment flow has been canceled"
                controller.sendResult(ResultFactory.createError("Canceled", msg))
            }
            is PaymentSheetResult.Failed -> {
                controller.sendResult(ResultFactory.createErrorFromThrowable(paymentResult.error))
            }
            is PaymentSheetResult.Completed -> {
                controller.sendResult(IntentResult())
                CollectionCompleter.complete(controller, controller.host)
                // After a completed payment, the next payment needs a fresh sheet and
                // configuration.
                controller.paymentSheet = null
                controller.sheetConfiguration = null
            }
        }
    }
}
