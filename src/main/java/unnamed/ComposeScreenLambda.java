/*
 * Packages the arguments of one Compose screen call into a two-argument function, so the screen
 * can be run later with a Composer and an integer. Two constructors fill the same generic fields
 * with different types: one builds the manual-entry variant and fixes mode 2, the other builds a
 * wallet variant whose mode the caller passes. invoke casts each field back to the type its mode
 * expects and forwards everything to the matching screen function. Because each constructor maps
 * arguments to fields differently, the casts in invoke must follow that constructor's mapping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Selects the target in invoke: 0 and 1 go to two wallet screen functions, and every other
     * value, including the 2 set by the manual-entry constructor, goes to the manual-entry
     * function.
     */
    public final int mode;
    public final Object state;
    public final Object primaryInput;
    public final Object secondaryInput;
    public final Object thirdOption;
    public final Object fourthOption;
    public final Object firstOption;
    public final Object secondOption;
    public final Object fifthOption;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * changed and changedExtra are passed through untouched as the two int arguments placed just
     * before the Composer in every target call.
     */
    public final int changed;
    public final int changedExtra;

    public ComposeScreenLambda(ManualEntryState.Payload payload, Async async, String firstText, Integer firstNumber, String secondText, Integer secondNumber, String thirdText, Integer thirdNumber, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, boolean z, Function0 firstAction, Function0 secondAction, int i, int i2) {
        // Mode is fixed here, so this constructor always reaches the default branch of invoke. The
        // payload goes to state and the async value to primaryInput; the three text/number pairs
        // are spread over secondaryInput, thirdOption, fourthOption, firstOption, secondOption and
        // fifthOption in that order.
        this.mode = 2;
        this.state = payload;
        this.primaryInput = async;
        this.secondaryInput = firstText;
        this.thirdOption = firstNumber;
        this.fourthOption = secondText;
        this.firstOption = secondNumber;
        this.secondOption = thirdText;
        this.fifthOption = thirdNumber;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.flag = z;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = i;
        this.changedExtra = i2;
    }

    public ComposeScreenLambda(WalletUiState walletState, boolean flag, TextFieldController textController, CvcController cvcController, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function0 fifthAction, int i, int i2, int mode) {
        super();
        // The caller must pass 0 or 1; any other value reaches the default branch, whose casts
        // expect manual-entry types rather than the wallet values stored here.
        this.mode = mode;
        this.state = walletState;
        this.flag = flag;
        this.primaryInput = textController;
        this.secondaryInput = cvcController;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        // The third and fourth actions and the fourth and fifth callbacks sit in Object fields and
        // are cast back to Function0 or Function1 in invoke.
        this.firstOption = thirdAction;
        this.secondOption = fourthAction;
        this.thirdCallback = thirdCallback;
        this.thirdOption = fourthCallback;
        this.fourthOption = fifthCallback;
        this.fifthOption = fifthAction;
        this.changed = i;
        this.changedExtra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 arrives as a boxed Integer; unboxing it throws NullPointerException if it
                // is null.
                int intValue = (Integer) obj2;
                return WalletScreenKt.k((WalletUiState) this.state, this.flag, (TextFieldController) this.primaryInput, (CvcController) this.secondaryInput, this.firstCallback, this.secondCallback, this.firstAction, this.secondAction, (Function0) this.firstOption, (Function0) this.secondOption, this.thirdCallback, (Function1) this.thirdOption, (Function1) this.fourthOption, (Function0) this.fifthOption, this.changed, this.changedExtra, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                return WalletScreenKt.n((WalletUiState) this.state, this.flag, (TextFieldController) this.primaryInput, (CvcController) this.secondaryInput, this.firstCallback, this.secondCallback, this.firstAction, this.secondAction, (Function0) this.firstOption, (Function0) this.secondOption, this.thirdCallback, (Function1) this.thirdOption, (Function1) this.fourthOption, (Function0) this.fifthOption, this.changed, this.changedExtra, composer, ((Integer) obj2).intValue());
            }
            default: {
                Composer composer = (Composer) obj;
                Integer foo = (Integer) obj2;
                // The boxed Integer is passed on as is, unlike the two wallet branches, which
                // unbox it first.
                return ManualEntryScreenKt.j((ManualEntryState.Payload) this.state, (Async) this.primaryInput, (String) this.secondaryInput, (Integer) this.thirdOption, (String) this.fourthOption, (Integer) this.firstOption, (String) this.secondOption, (Integer) this.fifthOption, this.firstCallback, this.secondCallback, this.thirdCallback, this.flag, this.firstAction, this.secondAction, this.changed, this.changedExtra, composer, foo);
            }
        }
    }
}
