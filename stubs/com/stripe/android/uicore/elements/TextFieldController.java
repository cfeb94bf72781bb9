// Stand-in for Stripe Android's TextFieldController (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.uicore.elements;

public interface TextFieldController {}
