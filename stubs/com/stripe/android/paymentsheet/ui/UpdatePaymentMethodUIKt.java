// Stand-in for Stripe Android's UpdatePaymentMethodUIKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags), and its mappers under the short names callers use. With no Stripe behind it
// the composables draw nothing and no payment method is shown for update, so each one just returns Unit.
package com.stripe.android.paymentsheet.ui;

import androidx.compose.runtime.Composer;

import com.stripe.android.model.CardBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdatePaymentMethodUIKt {
    public static Unit k(boolean p0, Function1 p1, int p2, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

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
