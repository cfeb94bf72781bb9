// Stand-in for Stripe Android's ShippingMethodAdapter (payment service, not served): its item mapper under the short name callers use.
// No shipping methods are listed, so it just returns Unit.
package com.stripe.android.view;

import com.stripe.android.model.ShippingMethod;
import kotlin.Unit;

public class ShippingMethodAdapter {
    public static Object b(ShippingMethod method) {
        return Unit.INSTANCE;
    }
}
