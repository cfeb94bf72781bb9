// Stand-in for Stripe Android's AccountPickerState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.financialconnections.features.accountpicker;

public class AccountPickerState {}
