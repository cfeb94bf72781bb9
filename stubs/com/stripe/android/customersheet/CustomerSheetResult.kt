// Stand-in for Stripe Android's CustomerSheetResult (payment service, not served): the outcomes of a
// customer sheet, with the payment option the customer selected, if any.
package com.stripe.android.customersheet

import com.stripe.android.paymentsheet.model.PaymentOptionSelection

sealed class CustomerSheetResult {
    class Selected(val selection: PaymentOptionSelection?) : CustomerSheetResult()

    class Canceled(val selection: PaymentOptionSelection?) : CustomerSheetResult()

    class Failed(val exception: Throwable) : CustomerSheetResult()
}
