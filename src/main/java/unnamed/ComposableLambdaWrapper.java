/*
 * Adapts a two-argument Kotlin function call into a call on one of three static functions, picked
 * by kind. invoke casts its arguments to a Composer and an int, then passes the stored enabled
 * flag, content function and flags, followed by those two values, to the chosen function and
 * returns its result. All fields are final, so an instance always routes the same way.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Only 0 and 1 select their own targets; every other value, negatives included, goes to the
     * default branch.
     */
    public final int kind;
    public final int flags;
    public final boolean enabled;
    public final Function1 content;

    public ComposableLambdaWrapper(boolean enabled, Function1 content, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) composerObject;
                // Unboxing makes a null second argument throw NullPointerException.
                intValue = (Integer) changedObject;
                return LinkStepUpVerificationScreenKt.j(this.enabled, this.content, this.flags, composer, intValue);
            case 1:
                composer = (Composer) composerObject;
                intValue = (Integer) changedObject;
                return ScanCardButtonUIKt.c(this.enabled, this.content, this.flags, composer, intValue);
            default:
                composer = (Composer) composerObject;
                intValue = (Integer) changedObject;
                return UpdatePaymentMethodUIKt.k(this.enabled, this.content, this.flags, composer, intValue);
        }
    }
}
