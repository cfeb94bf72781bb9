// Stand-in for Stripe Android's UpdatePaymentMethodUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdatePaymentMethodUIKt {
    public static Unit k(boolean p0, Function1 p1, int p2, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
