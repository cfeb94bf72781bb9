// Stand-in for Stripe Link's SignUpViewModel (payment service, not served): its state mapper under the short name callers use. No
// sign-up runs, so it just returns Unit.
package com.stripe.android.link.ui.signup;

import kotlin.Unit;

public class SignUpViewModel {
    public static Object c(SignUpScreenState state) {
        return Unit.INSTANCE;
    }
}
