// Stand-in for Stripe UI core's element callbacks (payment service, not served), under the short names callers use. No form element
// is shown, so each one just returns Unit.
package com.stripe.android.uicore.elements

import unnamed.UiScope

fun c(scope: UiScope): Any? = Unit

fun f(scope: UiScope): Any? = Unit
