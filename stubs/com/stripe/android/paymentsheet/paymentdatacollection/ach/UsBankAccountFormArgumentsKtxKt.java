// Stand-in for Stripe PaymentSheet's UsBankAccountFormArgumentsKtxKt (payment UI, not served): its button-state mappers under the
// short names callers use. No bank account form is shown, so each one just returns Unit.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.paymentsheet.ui.PrimaryButton;
import kotlin.Unit;

public final class UsBankAccountFormArgumentsKtxKt {
    public static Object a(PrimaryButton.UIState state) {
        return Unit.INSTANCE;
    }

    public static Object d(PrimaryButton.UIState state) {
        return Unit.INSTANCE;
    }
}
