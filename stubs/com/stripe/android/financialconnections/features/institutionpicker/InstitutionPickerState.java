// Stand-in for Stripe Android's InstitutionPickerState (payment UI, not served): the types the restart lambdas cast to.
package com.stripe.android.financialconnections.features.institutionpicker;

public class InstitutionPickerState {
    public static class Payload {}
}
