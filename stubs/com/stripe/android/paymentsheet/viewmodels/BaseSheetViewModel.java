// Stand-in for Stripe Android's BaseSheetViewModel (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {}
