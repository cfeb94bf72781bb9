// Stand-in for Stripe Android's CustomerAdapter (payment service, not served): only its Result type,
// a value the adapter hands back to the customer sheet.
package com.stripe.android.customersheet

interface CustomerAdapter {
    class Result<T>(val value: T) {
        companion object {
            fun <T> success(value: T): Result<T> = Result(value)
        }
    }
}
