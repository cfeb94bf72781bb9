// Stand-in for Stripe Android's PaymentSheetResultCallback (payment service, not served): receives the
// outcome of a payment sheet.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentResult: PaymentSheetResult)
}
