// Stand-in for Stripe Android's FormUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.ui.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class FormUIKt {
    public static Unit c(Set p0, boolean p1, List p2, IdentifierSpec p3, Modifier p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
