// Stand-in for Stripe Financial Connections' InstitutionPickerScreenKt (payment service, not served): its
// key provider under the short name callers use is handed the publishable key and gives it back, which is all a lazily asked-for key needs; nothing is paid.
package com.stripe.android.financialconnections.features.institutionpicker;

public final class InstitutionPickerScreenKt {
    public static String s(String publishableKey) {
        return publishableKey;
    }
}
