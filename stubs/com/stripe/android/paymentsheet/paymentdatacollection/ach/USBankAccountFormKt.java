// Stand-in for Stripe Android's USBankAccountFormKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags). With no Stripe behind it they draw nothing.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.SameAsShippingElement;

import kotlin.Unit;

public final class USBankAccountFormKt {
    public static Unit k(boolean p0, AddressController p1, IdentifierSpec p2, SameAsShippingElement p3, Modifier p4, int p5, int p6, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
