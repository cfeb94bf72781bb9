// Stand-in for Stripe Android's ManualEntryScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.manualentry;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.presentation.Async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ManualEntryScreenKt {
    public static Unit j(ManualEntryState.Payload p0, Async p1, String p2, Integer p3, String p4, Integer p5, String p6, Integer p7, Function1 p8, Function1 p9, Function1 p10, boolean p11, Function0 p12, Function0 p13, int p14, int p15, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Unit k(boolean p0, String p1, Integer p2, int p3, String p4, Function1 p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
