// Stand-in for Stripe PaymentSheet's UpdatePaymentMethodInteractor (payment UI, not served): only its State type, which callers
// pass on.
package com.stripe.android.paymentsheet.ui;

public class UpdatePaymentMethodInteractor {
    public static class State {}
}
