// Stand-in for Stripe Android's GooglePayLauncherViewModel (payment service, not served): its factory's key
// providers under the short names callers use; each is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncherViewModel {
    public static class Factory {
        public static String a(String publishableKey) {
            return publishableKey;
        }

        public static String b(String publishableKey) {
            return publishableKey;
        }
    }
}
