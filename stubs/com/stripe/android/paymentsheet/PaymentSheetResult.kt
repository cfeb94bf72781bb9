// Stand-in for Stripe Android's PaymentSheetResult (payment service, not served): the three outcomes a
// payment sheet reports. Nothing here takes a payment.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}
