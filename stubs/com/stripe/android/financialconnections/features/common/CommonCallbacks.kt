// Stand-in for Stripe Financial Connections' common UI callbacks (payment service, not served), under the short names callers use.
// No Financial Connections screen is shown, so each one just returns Unit.
package com.stripe.android.financialconnections.features.common

import unnamed.UiScope

fun a(text: String): Any? = Unit

fun k(text: String): Any? = Unit

fun d(scope: UiScope): Any? = Unit

fun e(scope: UiScope): Any? = Unit
