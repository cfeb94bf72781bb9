// Stand-in for Stripe Android's DefaultCardNumberController (payment UI, not served): its callbacks under
// the short names callers use. No card number is entered, so each one just returns Unit.
package com.stripe.android.ui.core.elements;

import com.stripe.android.model.CardBrand;
import java.util.List;
import kotlin.Unit;

public class DefaultCardNumberController {
    public static Object l(DefaultCardNumberController controller, String number, Integer position) {
        return Unit.INSTANCE;
    }

    public static Object a(DefaultCardNumberController controller, CardBrand brand, String number) {
        return Unit.INSTANCE;
    }

    public static Object f(DefaultCardNumberController controller, CardBrand brand, List brands) {
        return Unit.INSTANCE;
    }
}
