// Stand-in for Stripe Android's WalletsState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.paymentsheet.state;

public class WalletsState {}
