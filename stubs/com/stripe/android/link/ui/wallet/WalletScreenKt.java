// Stand-in for Stripe Android's WalletScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.link.ui.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletScreenKt {
    public static Unit j(ConsumerPaymentDetails.PaymentDetails p0, TextFieldController p1, CvcController p2, boolean p3, Modifier p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }

    public static Unit k(WalletUiState p0, boolean p1, TextFieldController p2, CvcController p3, Function1 p4, Function1 p5, Function0 p6, Function0 p7, Function0 p8, Function0 p9, Function1 p10, Function1 p11, Function1 p12, Function0 p13, int p14, int p15, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit n(WalletUiState p0, boolean p1, TextFieldController p2, CvcController p3, Function1 p4, Function1 p5, Function0 p6, Function0 p7, Function0 p8, Function0 p9, Function1 p10, Function1 p11, Function1 p12, Function0 p13, int p14, int p15, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
