/*
 * Wraps a boolean and an int as a Function2 over a Composer and an Integer. On invoke it passes
 * all four to one of two composable functions, chosen by the kind set at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.paymentsheet.utils.ComposeUtilsKt;

import kotlin.jvm.functions.Function2;

public final class FlagValueComposableInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int value;

    /**
     * Argument order differs from field order: the third argument is the kind, where 0 selects
     * ComposeUtilsKt.b and any other value selects SharedPartnerAuthKt.j.
     */
    public FlagValueComposableInvoker(boolean z, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                return ComposeUtilsKt.b(this.flag, this.value, composer, intValue);
            default:
                return SharedPartnerAuthKt.j(this.flag, this.value, composer, intValue);
        }
    }
}
