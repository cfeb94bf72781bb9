// Stand-in for Stripe Android's CardFormView (payment UI, not served): its field-error handlers under the
// short names callers use. No card form is shown, so an error message has nowhere to go.
package com.stripe.android.view;

public class CardFormView {
    public static void a(CardFormView view, String errorMessage) {}

    public static void c(CardFormView view, String errorMessage) {}

    public static void d(CardFormView view, String errorMessage) {}

    public static void h(CardFormView view, String errorMessage) {}
}
