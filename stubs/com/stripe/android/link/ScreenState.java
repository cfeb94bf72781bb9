// Stand-in for Stripe Android's ScreenState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.link;

public class ScreenState {}
