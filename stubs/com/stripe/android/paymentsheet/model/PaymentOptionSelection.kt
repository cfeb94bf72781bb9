// Stand-in for Stripe Android's PaymentOptionSelection (payment service, not served): a saved payment
// option, named by the label the sheet shows for it.
package com.stripe.android.paymentsheet.model

class PaymentOptionSelection(val label: String)
