// Stand-in for Stripe Link's sign-up screen callback (payment service, not served), under the short name callers use. No sign-up
// screen is shown, so it just returns Unit.
package com.stripe.android.link.ui.signup

import unnamed.UiScope

fun d(scope: UiScope): Any? = Unit
