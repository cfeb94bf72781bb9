// Stand-in for Stripe Android's EventReporter (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {}
