// Stand-in for Stripe Android's SharedPartnerAuthKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SharedPartnerAuthKt {
    public static Unit j(boolean p0, int p1, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
