// Stand-in for Stripe Android's CardBrand (payment model, not served): only the type callers pass on.
package com.stripe.android.model;

public class CardBrand {}
