// Stand-in for Stripe Android's PaymentSheetScreen (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.navigation;

public interface PaymentSheetScreen {}
