// Stand-in for Stripe Android's PaymentSheet (payment UI, not served): the types the restart lambdas cast to.
package com.stripe.android.paymentsheet;

public class PaymentSheet {
    public static class Appearance {
        public static class Embedded {
            public static class RowStyle {}
        }
    }
}
