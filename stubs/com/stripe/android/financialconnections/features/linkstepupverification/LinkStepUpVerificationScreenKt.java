// Stand-in for Stripe Android's LinkStepUpVerificationScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.linkstepupverification;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LinkStepUpVerificationScreenKt {
    public static Unit j(boolean p0, Function1 p1, int p2, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
