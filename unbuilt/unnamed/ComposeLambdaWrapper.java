/*
 * Captures arguments for one of four Compose calls in a two-argument function that is later
 * invoked with a Composer and an integer. Three constructors store values in the same generic
 * fields: the first fixes mode 0 for ContentComposables.content, the third fixes mode 2 for the
 * bank form, and the second takes its mode from the caller. invoke casts the fields back for the
 * mode and forwards them together with the Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int flags;

    public ComposeLambdaWrapper(ContentState first, Function0 second, Modifier third, boolean flag, ContentHandler fourth, int flags) {
        super();
        this.mode = 0;

        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The caller picks the target: 1 for the error screen (first a Throwable, second and third
     * Function0, fourth Function1), or any value except 0, 1 and 2 for the payment-method update
     * (first the saved method, second the brand choice, third the card, fourth the interactor).
     */
    public ComposeLambdaWrapper(Object first, boolean flag, Object second, Object third, Object fourth, int flags, int mode) {
        super();

        this.mode = mode;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fields differ from the argument order: text goes to first, action to second, secondText to
     * third and the badge to fourth.
     */
    public ComposeLambdaWrapper(Function0 action, boolean flag, int flags, String text, String secondText, BankFormScreenState.PromoBadgeState promoBadge) {
        super();
        this.mode = 2;

        this.first = text;
        this.flag = flag;
        this.third = secondText;
        this.fourth = promoBadge;
        this.second = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.mode) {
            case 0: {
                ContentHandler handler = (ContentHandler) this.fourth;
                ContentState state = (ContentState) this.first;
                Function0 action = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;

                Composer composer = (Composer) o;
                ((Integer) o2).getClass();

                ContentComposables.content(state, action, modifier, flag, handler, composer, BitmapFactory2.changedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // These locals are declared as Object, so each is cast again at the call.
                Object resultAction = (Function1) this.fourth;
                Object firstAction = (Function0) this.second;
                Object secondAction = (Function0) this.third;
                Throwable error = (Throwable) this.first;

                Composer composer = (Composer) o;
                int intValue = (Integer) o2;

                return ErrorScreenKt.e(error, flag, (Function0) firstAction, (Function0) secondAction, (Function1) resultAction, flags, composer, intValue);
            }
            case 2: {
                BankFormScreenState.PromoBadgeState foo2 = (BankFormScreenState.PromoBadgeState) this.fourth;
                String foo = (String) this.first;
                Function0 action = (Function0) this.second;
                String secondText = (String) this.third;
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // The call order is text, flag, secondText, badge, action, which differs from the
                // field order.
                return USBankAccountFormKt.e(foo, this.flag, secondText, foo2, action, this.flags, composer, intValue);
            }
            default: {
                // Reached by any mode other than 0, 1 and 2, including negative values.
                UpdatePaymentMethodInteractor foo2 = (UpdatePaymentMethodInteractor) this.fourth;
                DisplayableSavedPaymentMethod paymentMethod = (DisplayableSavedPaymentMethod) this.first;
                PaymentMethod.Card card = (PaymentMethod.Card) this.third;
                CardBrandChoice brandChoice = (CardBrandChoice) this.second;
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                return UpdatePaymentMethodUIKt.y(paymentMethod, this.flag, brandChoice, card, foo2, this.flags, composer, intValue);
            }
        }
    }
}
