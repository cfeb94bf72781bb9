// Stand-in for Stripe Link's SignUpScreenState (payment service, not served): only the type callers pass on.
package com.stripe.android.link.ui.signup;

public class SignUpScreenState {}
