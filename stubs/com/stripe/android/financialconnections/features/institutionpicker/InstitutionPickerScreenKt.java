// Stand-in for Stripe Android's InstitutionPickerScreenKt (payment UI, not served): its composables, called in compiled form
// (arguments, Composer, changed flags), and its key provider under the short name callers use. With no Stripe behind
// it the composables draw nothing, and the key provider gives back the publishable key it is handed; nothing is paid.
package com.stripe.android.financialconnections.features.institutionpicker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.presentation.Async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.PickerContext;

public final class InstitutionPickerScreenKt {
    public static Unit c(PickerContext p0, Async p1, Async p2, String p3, String p4, Function1 p5, Function2 p6, Function0 p7, Function0 p8, int p9, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit d(Modifier p0, Function0 p1, boolean p2, int p3, int p4, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit r(PickerContext p0, String p1, String p2, Function1 p3, Async p4, Function2 p5, InstitutionPickerState.Payload p6, Function0 p7, Function0 p8, int p9, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static Unit u(Modifier p0, Function0 p1, boolean p2, int p3, int p4, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static String s(String publishableKey) {
        return publishableKey;
    }
}
