/*
 * Replays one of thirty composable calls from three captured objects and an int, picking the call
 * by switchCase. Each constructor fixes or accepts switchCase and fills firstArg, secondArg,
 * thirdArg and flags. Invoke then casts those fields to the types the chosen case expects, and
 * treats its first argument as the composer and its second as a boxed changed value. Some cases
 * forward the int and the raw changed value and return the callee's result. Others build the
 * changed flags themselves and return Unit. A switchCase that does not match the stored argument
 * types fails with a ClassCastException in invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.stripe.android.financialconnections.exception.AccountNumberRetrievalError;
import com.stripe.android.financialconnections.exception.InstitutionPlannedDowntimeError;
import com.stripe.android.financialconnections.exception.InstitutionUnplannedDowntimeError;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.model.DataAccessNotice;
import com.stripe.android.financialconnections.model.LegalDetailsNotice;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; switchCase selects which composable is re-invoked with the captured arguments.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int switchCase;
    /**
     * The three Object fields hold whatever the constructor received. Their meaning depends on
     * switchCase, and invoke reads them through the locals invoke, arg and cases.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Passed on as the int argument of most cases, or OR-ed with 1 and run through
     * updateChangedFlags in several of the Unit-returning ones.
     */
    public final int flags;
    public final Object thirdArg;

    /**
     * Builds case 12, and the trailing int is not stored. The parameter order differs from the
     * other constructors: flags sits between secondArg and thirdArg.
     */
    public ScreenContentLambda(ItemProvider firstArg, Object secondArg, int flags, Object thirdArg, int ignored) {
        this.switchCase = 12;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds case 5. The fourth int is dropped and the fifth becomes flags, which case 5 passes as
     * a separate trailing argument rather than as the changed value.
     */
    public ScreenContentLambda(Modifier firstArg, ComponentState secondArg, Function1 thirdArg, int ignored, int flags) {
        this.switchCase = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Builds case 3. Flags becomes the value that invoke ORs with 1 before updateChangedFlags.
     */
    public ScreenContentLambda(Modifier firstArg, LayoutSpec secondArg, ComposableContent thirdArg, int flags) {
        this.switchCase = 3;
        ComposableContent defaultContent = DefaultComposables.defaultContent;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * General constructor. The caller supplies switchCase and must pass objects whose types match
     * what that case casts them to in invoke.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, Object thirdArg, int flags, int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    /**
     * Like the general constructor, but the Function0 sits in the middle of the parameter list
     * while being stored in secondArg. A call with (a, b, f) therefore stores a, f and b as
     * firstArg, secondArg and thirdArg.
     */
    public ScreenContentLambda(Object firstArg, Object thirdArg, Function0 secondArg, int flags, int switchCase) {
        this.switchCase = switchCase;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    /**
     * Builds case 11. The Function0 comes first in the parameter list but is stored as secondArg,
     * which case 11 reads as its click callback.
     */
    public ScreenContentLambda(Function0 secondArg, FinancialConnectionsButton.Type firstArg, GenericButtonContent thirdArg, int flags) {
        this.switchCase = 11;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fixed aliases used by every case below: index is flags, cases is thirdArg, arg is
        // secondArg and invoke is firstArg.
        int index = this.flags;
        Object cases = this.thirdArg;
        Object arg = this.secondArg;
        Object invoke = this.firstArg;
        // Two patterns follow. Cases that return a callee's result pass index and the unboxed
        // second argument straight through. Cases that return Unit unbox the second argument only
        // to discard it, and compute their own changed value.
        switch (this.switchCase) {
            case 0:
                {
                    NoticeSheetState.NoticeSheetContent.UpdateRequired required = (NoticeSheetState.NoticeSheetContent.UpdateRequired) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    // Auto-unboxing here throws NullPointerException when the second argument is
                    // null.
                    int changed = (Integer) obj2;
                    // The callee's return value is handed back as is, with no Unit substituted.
                    return AccountUpdateRequiredModalKt.a(required, firstCallback, secondCallback, index, composer, changed);
                }
            case 1:
                {
                    HostState hostState = (HostState) invoke;
                    HostConfig hostConfig = (HostConfig) arg;
                    ComposableContent content = (ComposableContent) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // index | 1 sets the lowest bit before updateChangedFlags. Flags 4 goes in as
                    // 5, and flags 5 stays 5.
                    LayoutHelper.render(hostState, hostConfig, content, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BacsMandateButtonType type = (BacsMandateButtonType) invoke;
                    // Here thirdArg supplies the String and secondArg the click callback. The
                    // callee receives them in text, then callback order.
                    String text = (String) cases;
                    Function0 onClick = (Function0) arg;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return BacsMandateButtonKt.a(type, text, onClick, index, composer, changed);
                }
            case 3:
                {
                    Modifier modifier = (Modifier) invoke;
                    LayoutSpec spec = (LayoutSpec) arg;
                    ComposableContent defaultContent = DefaultComposables.defaultContent;
                    ComposableContent content = (ComposableContent) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // Same flag handling as case 1: the lowest bit of flags is forced on before
                    // updateChangedFlags.
                    LayoutComposables.layoutContent(modifier, spec, content, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ComposableContent content = (ComposableContent) invoke;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // Unlike the neighbouring cases, the 1 is OR-ed after updateChangedFlags
                    // rather than into its input. SecondArg and thirdArg are passed to
                    // invokeContent without any cast.
                    content.invokeContent(arg, cases, composer, ComposeUtils.updateChangedFlags(index) | 1);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) invoke;
                    ComponentState state = (ComponentState) arg;
                    Function1 onChange = (Function1) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // updateChangedFlags(1) is the changed value whatever flags holds. Flags goes
                    // into the last parameter instead, matching the fifth constructor parameter.
                    ComponentComposables.componentLayout(modifier, state, onChange, composer, ComposeUtils.updateChangedFlags(1), index);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Case 6 reads firstArg as the state and secondArg as the modifier, the
                    // reverse of case 5's order.
                    ComponentState state = (ComponentState) invoke;
                    Modifier modifier = (Modifier) arg;
                    ComposableContent content = (ComposableContent) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    ComponentComposables.componentContent(state, modifier, content, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ItemState itemState = (ItemState) invoke;
                    // ThirdArg is the style and secondArg the click callback. The callee takes
                    // them as style, then callback.
                    ItemStyle itemStyle = (ItemStyle) cases;
                    Function0 onClick = (Function0) arg;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    ItemComposables.itemRow(itemState, itemStyle, onClick, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Cases 8, 9 and 10 share one shape: an error object and two callbacks go to
                    // ErrorContentKt. They differ only in the error type and the method called.
                    AccountNumberRetrievalError error = (AccountNumberRetrievalError) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return ErrorContentKt.g(error, firstCallback, secondCallback, index, composer, changed);
                }
            case 9:
                {
                    InstitutionPlannedDowntimeError error = (InstitutionPlannedDowntimeError) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return ErrorContentKt.c(error, firstCallback, secondCallback, index, composer, changed);
                }
            case 10:
                {
                    InstitutionUnplannedDowntimeError error = (InstitutionUnplannedDowntimeError) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return ErrorContentKt.i(error, firstCallback, secondCallback, index, composer, changed);
                }
            case 11:
                {
                    Function0 onClick = (Function0) arg;
                    // The callee takes the callback first, matching the parameter order of the
                    // case 11 constructor.
                    FinancialConnectionsButton.Type type = (FinancialConnectionsButton.Type) invoke;
                    GenericButtonContent content = (GenericButtonContent) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return GenericScreenKt.c(onClick, type, content, index, composer, changed);
                }
            case 12:
                {
                    ItemProvider provider = (ItemProvider) invoke;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // The fields are read directly instead of through the locals, but the values
                    // are the same. Flags goes in as a plain argument, and updateChangedFlags(1)
                    // serves as the changed value.
                    int changed = ComposeUtils.updateChangedFlags(1);
                    ComposeUtils.itemContent(provider, this.secondArg, this.flags, this.thirdArg, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    KeyedContentHost host = (KeyedContentHost) invoke;
                    Function2 content = (Function2) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    // SecondArg is passed without a cast, so an object of any type reaches
                    // provideContent.
                    host.provideContent(arg, content, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Cases 14 and 15 differ only in the effect scope type and the
                    // LifecycleEffectKt method they call.
                    LifecycleOwner owner = (LifecycleOwner) invoke;
                    LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) arg;
                    Function1 effects = (Function1) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return LifecycleEffectKt.m(owner, scope, effects, index, composer, changed);
                }
            case 15:
                {
                    LifecycleOwner owner = (LifecycleOwner) invoke;
                    LifecycleResumePauseEffectScope scope = (LifecycleResumePauseEffectScope) arg;
                    Function1 effects = (Function1) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return LifecycleEffectKt.f(owner, scope, effects, index, composer, changed);
                }
            case 16:
                {
                    // FirstArg and thirdArg are both Function1 handlers here, and secondArg is the
                    // single Function0.
                    Function1 firstHandler = (Function1) invoke;
                    Function1 secondHandler = (Function1) cases;
                    Function0 callback = (Function0) arg;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return LinkContentKt.c(firstHandler, secondHandler, callback, index, composer, changed);
                }
            case 17:
                {
                    LinkStepUpVerificationState state = (LinkStepUpVerificationState) invoke;
                    Function1 firstHandler = (Function1) arg;
                    Function1 secondHandler = (Function1) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return LinkStepUpVerificationScreenKt.f(state, firstHandler, secondHandler, index, composer, changed);
                }
            case 18:
                {
                    ManageActivity activity = (ManageActivity) invoke;
                    ManageNavigator navigator = (ManageNavigator) arg;
                    ManageNavigator.Screen screen = (ManageNavigator.Screen) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    // The activity goes in as an explicit first argument to a static
                    // ManageActivity method.
                    return ManageActivity.g(activity, navigator, screen, index, composer, changed);
                }
            case 19:
                {
                    LegalDetailsNotice notice = (LegalDetailsNotice) invoke;
                    // In cases 19 and 20 the handler comes from thirdArg and the callback from
                    // secondArg. The callee receives the handler before the callback.
                    Function1 handler = (Function1) cases;
                    Function0 callback = (Function0) arg;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return ModalBottomSheetContentKt.c(notice, handler, callback, index, composer, changed);
                }
            case 20:
                {
                    DataAccessNotice notice = (DataAccessNotice) invoke;
                    Function1 handler = (Function1) cases;
                    Function0 callback = (Function0) arg;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return ModalBottomSheetContentKt.e(notice, handler, callback, index, composer, changed);
                }
            case 21:
                {
                    NetworkingLinkLoginWarmupState state = (NetworkingLinkLoginWarmupState) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return NetworkingLinkLoginWarmupScreenKt.h(state, firstCallback, secondCallback, index, composer, changed);
                }
            case 22:
                {
                    // FirstArg is only cast to Async, so the callee sees whatever Async value was
                    // captured.
                    Async async = (Async) invoke;
                    NetworkingLinkVerificationState.Payload payload = (NetworkingLinkVerificationState.Payload) arg;
                    Function1 handler = (Function1) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return NetworkingLinkVerificationScreenKt.d(async, payload, handler, index, composer, changed);
                }
            case 23:
                {
                    NetworkingSaveToLinkVerificationState state = (NetworkingSaveToLinkVerificationState) invoke;
                    Function0 callback = (Function0) arg;
                    Function1 handler = (Function1) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return NetworkingSaveToLinkVerificationScreenKt.i(state, callback, handler, index, composer, changed);
                }
            case 24:
                {
                    PaymentMethodState state = (PaymentMethodState) invoke;
                    Function1 handler = (Function1) cases;
                    Function0 callback = (Function0) arg;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return PaymentMethodScreenKt.a(state, handler, callback, index, composer, changed);
                }
            case 25:
                {
                    // Case 25 follows the two-callback shape of cases 8 to 10, with secondArg
                    // passed first.
                    PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction action = (PaymentMethodVerticalLayoutInteractor.SavedPaymentMethodAction) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return PaymentMethodVerticalLayoutUIKt.i(action, firstCallback, secondCallback, index, composer, changed);
                }
            case 26:
                {
                    BaseSheetViewModel viewModel = (BaseSheetViewModel) invoke;
                    // ThirdArg is a Function2 forwarded to the callee as is.
                    PaymentSheetContent content = (PaymentSheetContent) arg;
                    Function2 function = (Function2) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return PaymentSheetScreenKt.f(viewModel, content, function, index, composer, changed);
                }
            case 27:
                {
                    DisplayableSavedPaymentMethod method = (DisplayableSavedPaymentMethod) invoke;
                    Function0 firstCallback = (Function0) arg;
                    Function0 secondCallback = (Function0) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return RemovePaymentMethodDialogUIKt.a(method, firstCallback, secondCallback, index, composer, changed);
                }
            case 28:
                {
                    // Same shape as case 13 with a different host type. SecondArg is passed uncast
                    // and flags has its lowest bit forced.
                    ScopedContentHost host = (ScopedContentHost) invoke;
                    Function2 content = (Function2) cases;
                    Tz composer = (Tz) obj;
                    ((Integer) obj2).intValue();
                    host.renderContent(arg, content, composer, ComposeUtils.updateChangedFlags(index | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every switchCase not listed above, including 29, negatives and
                    // larger values. Objects of other types fail the casts here.
                    SelectSavedPaymentMethodsInteractor interactor = (SelectSavedPaymentMethodsInteractor) invoke;
                    PaymentSheetScreen.SelectSavedPaymentMethods.CvcRecollectionState state = (PaymentSheetScreen.SelectSavedPaymentMethods.CvcRecollectionState) arg;
                    Modifier modifier = (Modifier) cases;
                    Tz composer = (Tz) obj;
                    int changed = (Integer) obj2;
                    return SavedPaymentMethodTabLayoutUIKt.g(interactor, state, modifier, index, composer, changed);
                }
        }
    }
}
