// Stand-in for Stripe Android's ShippingMethod (payment service, not served): only the type callers pass on.
package com.stripe.android.model;

public class ShippingMethod {}
