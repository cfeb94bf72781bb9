// Stand-in for Stripe Android's LinkScreenContentKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.link;

import androidx.compose.runtime.Composer;

import com.stripe.android.link.ui.LinkAppBarState;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkScreenContentKt {
    public static Unit c(ScreenState p0, LinkAppBarState p1, EventReporter p2, Function0 p3, Function0 p4, Function0 p5, Function0 p6, Function1 p7, Function2 p8, Function1 p9, Function0 p10, Function1 p11, Function0 p12, Function0 p13, Function0 p14, int p15, int p16, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
