// Stand-in for Stripe Android's TextResource (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.financialconnections.ui;

public interface TextResource {}
