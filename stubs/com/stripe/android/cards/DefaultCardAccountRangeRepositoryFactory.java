// Stand-in for Stripe Android's DefaultCardAccountRangeRepositoryFactory (payment service, not served): its
// key provider under the short name callers use is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android.cards;

public class DefaultCardAccountRangeRepositoryFactory {
    public static String a(String publishableKey) {
        return publishableKey;
    }
}
