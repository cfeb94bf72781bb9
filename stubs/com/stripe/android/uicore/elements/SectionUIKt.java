// Stand-in for Stripe Android's SectionUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionUIKt {
    public static Unit d(Integer p0, String p1, Modifier p2, boolean p3, Function2 p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
