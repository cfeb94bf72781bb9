// Stand-in for Stripe Android's PaymentMethodEmbeddedLayoutUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.paymentsheet.verticalmode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.PaymentSheet;

import kotlin.Unit;

import unnamed.EmbeddedLayoutScope;

public final class PaymentMethodEmbeddedLayoutUIKt {
    public static Unit c(EmbeddedLayoutScope p0, PaymentMethodVerticalLayoutInteractor p1, boolean p2, Modifier p3, PaymentSheet.Appearance.Embedded.RowStyle p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
