// Stand-in for Stripe Android's CustomerSheetScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.customersheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.customersheet.CustomerSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CustomerSheetScreenKt {
    public static Unit a(CustomerSheetViewState p0, boolean p1, Modifier p2, Function1 p3, Function1 p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
