// Stand-in for Stripe Android's AccountPickerScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.accountpicker;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountPickerScreenKt {
    public static Unit j(AccountPickerState p0, Function1 p1, Function1 p2, Function0 p3, Function0 p4, Function0 p5, Function0 p6, Function1 p7, int p8, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
