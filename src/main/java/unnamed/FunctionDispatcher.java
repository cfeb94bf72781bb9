/*
 * Packs many one-argument functions into a single Function1: the caseIndex given to the
 * constructor picks which branch every invoke runs, and the argument is cast to the type that
 * branch expects. Cases 0 to 22 pass the argument to static helpers of the imported classes, and
 * case 6 runs a callback and returns Unit. Cases 23 to 28 and the default convert values to and
 * from Compose animation vectors, including DpLength and PackedSize. An argument of the wrong type
 * makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.mapbox.common.TileRegion;
import com.mapbox.maps.mapbox_maps.offline.TileStoreController;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.UsBankAccountFormArgumentsKtxKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.uicore.address.TransformAddressToElementKt;
import com.stripe.android.uicore.forms.FormFieldEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Fixed at construction and read on each invoke; values 0 to 28 select their own case, and any
     * other value, negatives included, takes the default branch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke( Object inputValue) {
        switch (caseIndex) {
            case 0: {
                return TileStoreController.q((TileRegion) inputValue);
            }

            case 1: {
                return TileStoreController.w((TileRegion) inputValue);
            }

            case 2: {
                return TileStoreController.v((TileRegion) inputValue);
            }

            case 3: {
                return TileStoreController.d((Boolean) inputValue);
            }

            case 4: {
                return TopAppBarKt.b((DrawScope) inputValue);
            }

            case 5: {
                return TransformAddressToElementKt.a((AddressInput) inputValue);
            }

            case 6: {
                // The callback runs only for its effects, and Unit.INSTANCE is returned so callers
                // of this Function1 still get a non-null result.
                Function0<Unit> callback = (Function0<Unit>) inputValue;
                callback.invoke();
                return Unit.INSTANCE;
            }

            case 7: {
                USBankAccountFormArguments.Companion self = (USBankAccountFormArguments.Companion) null;
                PrimaryButton.State state = (PrimaryButton.State) inputValue;
                return self.a(state);
            }

            case 8: {
                return USBankAccountFormViewModel.i((FormFieldEntry) inputValue);
            }

            case 9: {
                return USBankAccountFormViewModel.j((FormFieldEntry) inputValue);
            }

            case 10: {
                return USBankAccountFormViewModel.b((FormFieldEntry) inputValue);
            }

            case 11: {
                return USBankAccountFormViewModel.k((FormFieldEntry) inputValue);
            }

            case 12: {
                return USBankAccountFormViewModel.a((List) inputValue);
            }

            case 13: {
                return USBankAccountFormViewModel.l((FormFieldEntry) inputValue);
            }

            case 14: {
                return USBankAccountFormViewModel.h((FormFieldEntry) inputValue);
            }

            case 15: {
                return USBankAccountFormViewModel.d((List) inputValue);
            }

            case 16: {
                return USBankAccountFormViewModel.f((List) inputValue);
            }

            case 17: {
                return UpdatePaymentMethodUIKt.A((String) inputValue);
            }

            case 18: {
                return UpdatePaymentMethodUIKt.h((UpdatePaymentMethodInteractor.State) inputValue);
            }

            case 19: {
                return UpdatePaymentMethodUIKt.n((CardBrand) inputValue);
            }

            case 20: {
                return UpdatePaymentMethodUIKt.m((CardBrand) inputValue);
            }

            case 21: {
                PrimaryButton.UIState state = (PrimaryButton.UIState) inputValue;
                return UsBankAccountFormArgumentsKtxKt.a(state);
            }

            case 22: {
                PrimaryButton.UIState state = (PrimaryButton.UIState) inputValue;
                return UsBankAccountFormArgumentsKtxKt.d(state);
            }

            case 23: {
                 // The argument must be a boxed Float; a Double or other number fails the cast.
                 return new AnimationVector1D(((Float) inputValue).floatValue());
            }

            case 24: {
                 // The int widens to float for the vector, so ints above 2^24 lose precision, e.g.
                 // 16777217 becomes 16777216.0.
                 return new AnimationVector1D(((Integer) inputValue).intValue());
            }

            case 25: {
                // The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2; this reverses
                // case 24 only for whole values.
                return Integer.valueOf((int) ((AnimationVector1D) inputValue).getValue());
            }

            case 26: {
                // Moves DpLength's value into a one-dimensional vector, and case 27 rebuilds a
                // DpLength from it.
                return new AnimationVector1D(((DpLength) inputValue).value);
            }

            case 27: {
                 return new DpLength(((AnimationVector1D) inputValue).getValue());
            }

            case 28: {
                // The high 32 bits hold the first float, the low 32 bits the second
                PackedSize packed = (PackedSize) inputValue;
                // The arithmetic shift and int cast keep exactly the upper 32 bits and the mask
                // keeps the lower 32, so each half turns back into its float; this undoes the
                // default branch.
                return new AnimationVector2D(Float.intBitsToFloat((int) (packed.packedValue >> 32)),
                        Float.intBitsToFloat((int) (packed.packedValue & 0xffffffffL)));
            }

            default: {
                  AnimationVector2D point = (AnimationVector2D) inputValue;
                  float x = point.getV1();
                  float y = point.getV2();
                  // x's bits go to the upper half and y's to the lower; the mask stops a negative
                  // y pattern from sign-extending over x. E.g. x = 1.0f (0x3F800000) and y = 2.0f
                  // (0x40000000) pack to 0x3F80000040000000.
                  long pos = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                  return new PackedSize(pos);
            }
        }
    }

    public FunctionDispatcher(final int caseIndex) {
        this.caseIndex = caseIndex;
    }

}
