// Stand-in for Stripe Android's MandateText (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.model;

public class MandateText {}
