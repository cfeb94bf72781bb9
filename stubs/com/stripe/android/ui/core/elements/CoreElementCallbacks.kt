// Stand-in for Stripe UI's core element callback (payment service, not served), under the short name callers use. No form element is
// shown, so it just returns Unit.
package com.stripe.android.ui.core.elements

import unnamed.UiScope

fun b(scope: UiScope): Any? = Unit
