// Stand-in for Stripe Android's ConsumerPaymentDetails (payment UI, not served): the types the restart lambdas cast to.
package com.stripe.android.model;

public class ConsumerPaymentDetails {
    public static class PaymentDetails {}
}
