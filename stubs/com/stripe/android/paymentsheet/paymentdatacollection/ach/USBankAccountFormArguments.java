// Stand-in for Stripe PaymentSheet's USBankAccountFormArguments (payment UI, not served): its companion's button-state mapper,
// static under the short name callers use. No bank account form is shown, so it just returns Unit.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.paymentsheet.ui.PrimaryButton;
import kotlin.Unit;

public class USBankAccountFormArguments {
    public static final class Companion {
        public static Object a(PrimaryButton.State state) {
            return Unit.INSTANCE;
        }
    }
}
