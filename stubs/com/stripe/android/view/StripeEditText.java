// Stand-in for Stripe Android's StripeEditText (payment UI, not served): only the error-message listener
// type that field listeners implement.
package com.stripe.android.view;

public class StripeEditText {
    public interface ErrorMessageListener {
        void displayErrorMessage(String errorMessage);
    }
}
