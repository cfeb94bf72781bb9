// Stand-in for Stripe Android's PaymentMethodVerticalLayoutInteractor (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.verticalmode;

public interface PaymentMethodVerticalLayoutInteractor {}
