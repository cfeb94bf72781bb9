// Stand-in for Stripe Android's ResolvableString (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.core.strings;

public interface ResolvableString {}
