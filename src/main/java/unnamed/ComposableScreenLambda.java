/*
 * Packs the arguments of one composable screen call into eight object slots plus flags, so the
 * call can run later as a two-argument function that takes a Composer and an Integer. kind chooses
 * the target. It can be the account picker screen, a stored ComposableLambdaImpl, the link account
 * picker screen, or the payment sheet screen. The typed constructors fix kind and place each
 * argument in the slot that the matching invoke branch casts back. The general constructor lets
 * the caller pick both.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerScreenKt;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the account picker, 1 the stored lambda, 2 the link
     * account picker, and any other value the payment sheet call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Passed unchanged to the called function for kind 0, kind 2 and the default branch. Kind 1
     * runs it through updateChangedFlags and sets bit 0 first.
     */
    public final int changedFlags;

    /**
     * Fixes kind to 2. Slots are filled out of parameter order, and the case 2 casts must match:
     * the first Async goes to fourth, the second to seventh, and the TextResource to eighth.
     */
    public ComposableScreenLambda(LinkAccountPickerPayload first, Async fourth, Async seventh, Function1 second, Function0 fifth, Function1 third, Function0 sixth, TextResource eighth, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.fourth = fourth;
        this.seventh = seventh;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 0. The trailing Function1 is stored in fourth, which invoke passes last, after
     * the four Function0 slots.
     */
    public ComposableScreenLambda(AccountPickerState first, Function1 second, Function1 third, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, Function1 fourth, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the arguments in slot order, with i as changedFlags and i2 as kind. The value types
     * must match what the chosen branch casts them to.
     */
    public ComposableScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.eighth = obj8;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AccountPickerScreenKt.j((AccountPickerState) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Function0) this.eighth, (Function1) this.fourth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                ComposableLambdaImpl composer3 = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The seven slots after first become the lambda's arguments. The flags passed on
                // come from changedFlags, updated and with bit 0 set by OR-ing 1, not from obj2.
                composer3.invoke(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 2:
                return LinkAccountPickerScreenKt.k((LinkAccountPickerPayload) this.first, (Async) this.fourth, (Async) this.seventh, (Function1) this.second, (Function0) this.fifth, (Function1) this.third, (Function0) this.sixth, (TextResource) this.eighth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Every kind other than 0, 1 and 2 ends up here, so its slots are cast as payment
            // sheet arguments.
            default:
                return PaymentSheetScreenKt.e((BaseSheetViewModel) this.first, (ResolvableString) this.second, (WalletsState) this.third, (WalletsProcessingState) this.fourth, (ResolvableString) this.fifth, (PaymentSheetScreen) this.sixth, (MandateText) this.seventh, (Modifier) this.eighth, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
