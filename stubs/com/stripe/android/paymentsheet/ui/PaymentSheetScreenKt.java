// Stand-in for Stripe Android's PaymentSheetScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;

public final class PaymentSheetScreenKt {
    public static Unit e(BaseSheetViewModel p0, ResolvableString p1, WalletsState p2, WalletsProcessingState p3, ResolvableString p4, PaymentSheetScreen p5, MandateText p6, Modifier p7, int p8, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
