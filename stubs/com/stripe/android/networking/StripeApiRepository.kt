// Stand-in for Stripe Android's StripeApiRepository (payment service, not served): its response mappers under the short names callers
// use. No request reaches Stripe, so each one just returns Unit.
package com.stripe.android.networking

class StripeApiRepository {
    companion object {
        fun D(result: Result<*>): Any? = Unit

        fun G(result: Result<*>): Any? = Unit

        fun N(result: Result<*>): Any? = Unit

        fun p(result: Result<*>): Any? = Unit

        fun r(result: Result<*>): Any? = Unit

        fun z(result: Result<*>): Any? = Unit

        fun E(result: Result<*>): Any? = Unit
    }
}
