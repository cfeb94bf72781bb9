// Stand-in for Stripe Android's TestModeBannerKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TestModeBannerKt {
    public static Unit c(boolean p0, String p1, Function0 p2, Modifier p3, String p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
