// Stand-in for Stripe PaymentSheet's UpdatePaymentMethodUIKt (payment UI, not served): its mappers under the short names callers
// use. No payment method is shown for update, so each one just returns Unit.
package com.stripe.android.paymentsheet.ui;

import com.stripe.android.model.CardBrand;
import kotlin.Unit;

public final class UpdatePaymentMethodUIKt {
    public static Object A(String text) {
        return Unit.INSTANCE;
    }

    public static Object h(UpdatePaymentMethodInteractor.State state) {
        return Unit.INSTANCE;
    }

    public static Object n(CardBrand brand) {
        return Unit.INSTANCE;
    }

    public static Object m(CardBrand brand) {
        return Unit.INSTANCE;
    }
}
