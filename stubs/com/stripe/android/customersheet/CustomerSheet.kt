// Stand-in for Stripe Android's CustomerSheet (payment service, not served). It has no Stripe account
// behind it, so it never holds a saved payment option: the selection comes back cancelled and empty.
package com.stripe.android.customersheet

class CustomerSheet {
    suspend fun retrievePaymentOptionSelection(): CustomerSheetResult = CustomerSheetResult.Canceled(null)
}
