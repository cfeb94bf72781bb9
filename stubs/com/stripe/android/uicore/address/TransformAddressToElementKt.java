// Stand-in for Stripe UI core's TransformAddressToElementKt (payment UI, not served): its address-field mapper under the short
// name callers use. No address form is built, so it just returns Unit.
package com.stripe.android.uicore.address;

import kotlin.Unit;
import unnamed.AddressInput;

public final class TransformAddressToElementKt {
    public static Object a(AddressInput input) {
        return Unit.INSTANCE;
    }
}
