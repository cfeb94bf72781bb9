// Stand-in for Stripe PaymentSheet's PrimaryButton (payment UI, not served): only its State and UIState types, which callers pass
// on.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
    public static class State {}

    public static class UIState {}
}
