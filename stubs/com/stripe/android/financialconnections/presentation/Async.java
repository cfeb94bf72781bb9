// Stand-in for Stripe Android's Async (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.financialconnections.presentation;

public class Async {}
