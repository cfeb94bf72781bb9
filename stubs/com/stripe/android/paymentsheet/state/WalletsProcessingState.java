// Stand-in for Stripe Android's WalletsProcessingState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.state;

public class WalletsProcessingState {}
