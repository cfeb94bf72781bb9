// Stand-in for Stripe Android's TextFieldUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.uicore.elements;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldUIKt {
    public static Unit x(Modifier p0, TextFieldController p1, boolean p2, Integer p3, Function2 p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
