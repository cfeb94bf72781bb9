// Stand-in for Stripe Android's LinkAppBarState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.link.ui;

public class LinkAppBarState {}
