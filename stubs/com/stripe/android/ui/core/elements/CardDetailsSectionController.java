// Stand-in for Stripe Android's CardDetailsSectionController (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.ui.core.elements;

public class CardDetailsSectionController {}
