// Stand-in for Stripe Android's SuccessContentKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.success;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.DpValue;

public final class SuccessContentKt {
    public static Unit m(Modifier p0, Function0 p1, boolean p2, int p3, int p4, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit p(boolean p0, DpValue p1, Async p2, Async p3, Function0 p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Unit r(boolean p0, DpValue p1, TextResource p2, TextResource p3, Modifier p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
