// Stand-in for Stripe Android's CustomerSheetViewState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.customersheet;

public class CustomerSheetViewState {}
