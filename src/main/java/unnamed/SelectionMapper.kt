package unnamed

import com.stripe.android.paymentsheet.model.PaymentOptionSelection

/** Maps a customer-sheet selection to the map Dart reads: {"paymentOption": {"label"}}, empty for none. */
object SelectionMapper {
    @JvmStatic
    fun toMap(selection: PaymentOptionSelection?): IntentResult = IntentResult().apply {
        if (selection != null) {
            put("paymentOption", IntentResult().apply { put("label", selection.label) })
        }
    }
}
