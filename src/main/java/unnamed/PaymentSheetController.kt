package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragment a payment sheet is presented from, added to [host]; its results go to Dart through
 * [promise]. A timeout sets [timedOut] after finishing the sheet's activity.
 */
class PaymentSheetController(val host: FragmentActivity, private val promise: ResultPromise) : Fragment() {
    var timedOut = false

    /** The presented PaymentSheet and its configuration, held until the payment completes. */
    var paymentSheet: Any? = null
    var sheetConfiguration: Any? = null

    fun sendResult(result: IntentResult) {
        promise.send(result)
    }
}
