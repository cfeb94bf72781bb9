// Stand-in for Stripe PaymentSheet's USBankAccountFormViewModel (payment UI, not served): its form-field mappers under the short
// names callers use. No bank account form is filled in, so each one just returns Unit.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.uicore.forms.FormFieldEntry;
import java.util.List;
import kotlin.Unit;

public class USBankAccountFormViewModel {
    public static Object i(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object j(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object b(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object k(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object l(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object h(FormFieldEntry entry) {
        return Unit.INSTANCE;
    }

    public static Object a(List entries) {
        return Unit.INSTANCE;
    }

    public static Object d(List entries) {
        return Unit.INSTANCE;
    }

    public static Object f(List entries) {
        return Unit.INSTANCE;
    }
}
