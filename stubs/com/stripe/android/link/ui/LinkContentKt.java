// Stand-in for Stripe Android's LinkContentKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.link.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.LinkContentState;

public final class LinkContentKt {
    public static Unit d(LinkContentState p0, Function0 p1, Function0 p2, Function1 p3, Function1 p4, Function1 p5, Function1 p6, Function0 p7, Function0 p8, Function0 p9, int p10, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
