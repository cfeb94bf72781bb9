// Stand-in for Stripe Android's PaymentAnalyticsRequestFactory (payment service, not served): its key
// provider under the short name callers use is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android.networking;

public class PaymentAnalyticsRequestFactory {
    public static String b(String publishableKey) {
        return publishableKey;
    }
}
