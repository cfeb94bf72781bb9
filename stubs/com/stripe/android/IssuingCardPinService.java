// Stand-in for Stripe Android's IssuingCardPinService (payment service, not served): its companion's key
// providers, static under the short names callers use; each is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android;

public class IssuingCardPinService {
    public static final class Companion {
        public static String a(String publishableKey) {
            return publishableKey;
        }

        public static String b(String publishableKey) {
            return publishableKey;
        }
    }
}
