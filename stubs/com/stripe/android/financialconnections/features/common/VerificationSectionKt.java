// Stand-in for Stripe Android's VerificationSectionKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.financialconnections.features.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.OTPElement;

import kotlin.Unit;

import unnamed.VerificationFocus;

public final class VerificationSectionKt {
    public static Unit b(VerificationFocus p0, OTPElement p1, boolean p2, Throwable p3, Modifier p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
