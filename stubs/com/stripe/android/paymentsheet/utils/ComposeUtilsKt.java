// Stand-in for Stripe Android's ComposeUtilsKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.paymentsheet.utils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposeUtilsKt {
    public static Unit b(boolean p0, int p1, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
