// Stand-in for Stripe Android's LinkAccountPickerScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.LinkAccountPickerPayload;

public final class LinkAccountPickerScreenKt {
    public static Unit k(LinkAccountPickerPayload p0, Async p1, Async p2, Function1 p3, Function0 p4, Function1 p5, Function0 p6, TextResource p7, int p8, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
