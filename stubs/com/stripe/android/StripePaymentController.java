// Stand-in for Stripe Android's StripePaymentController (payment service, not served): its companion's key
// provider, static under the short name callers use; it is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android;

public class StripePaymentController {
    public static final class Companion {
        public static String a(String publishableKey) {
            return publishableKey;
        }
    }
}
