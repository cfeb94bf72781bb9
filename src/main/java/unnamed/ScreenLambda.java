/*
 * Adapts a composable call with nine captured arguments to the two-argument Function2 form, which
 * is invoked with a Composer and a changed-flags Integer. The constructor stores the arguments,
 * the captured changedBits and a selector. Invoke casts the captured values to the types its
 * branch expects and forwards them, so the creator must put objects of those types in the matching
 * positions. Selector 0 invokes a ComposableLambdaImpl, selector 1 calls
 * InstitutionPickerScreenKt.c, and every other selector calls InstitutionPickerScreenKt.r.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;
import com.stripe.android.financialconnections.presentation.Async;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its captured arguments, the composer and the
 * changed flags to one of several screen functions, chosen by the selector.
 */
public final class ScreenLambda implements Function2 {

    public ScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int changedBits, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.changedBits = changedBits;
    }

    /**
     * Fixed per instance; every value other than 0 and 1 takes the default branch.
     */
    public final int selector;
    /**
     * What each field holds depends on the selector; the first is a PickerContext in both screen
     * branches.
     */
    public final Object first, second, third, fourth, fifth, sixth, seventh, eighth, ninth;
    /**
     * Changed flags captured when the lambda was created. They go unchanged to both screen calls
     * and through updateChangedFlags in branch 0.
     */
    public final int changedBits;


    @Override
    public final Object invoke(Object schedulePasses, Object changedArg) {
        switch (selector) {
            case 0: {
                ComposableLambdaImpl mainContent = (ComposableLambdaImpl) first;
                Composer composer = (Composer)schedulePasses;
                ((Integer)changedArg).intValue();
                // Forwards captured arguments two to nine with the invoking composer and sets the
                // lowest bit of the adjusted flags. It returns Unit whatever the lambda returns.
                mainContent.invoke(second, third, fourth, fifth, sixth, seventh, eighth, ninth, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits) | 1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Unwrap everything first.
				PickerContext noLinkState = (PickerContext) first;
				Async accounts = (Async) second;
				Async linkAccountSession = (Async) third;
				String payload = (String) fourth;
				String selectedInstitutionId = (String) fifth;
				Function1 viewEffect = (Function1) sixth;
				Function2 selectInstitution = (Function2) seventh;
				Function0 onManuallyAdded = (Function0) eighth;
				Function0 onSearchAnotherBank = (Function0) ninth;
				Composer composer = (Composer) schedulePasses;
				// Unboxing throws NullPointerException on a null changedArg. The casts above throw
				// ClassCastException when a captured value has another type.
				int i3 = (Integer) changedArg;

				// The captured changedBits goes just before the composer and the invocation's
				// flags go last. The call's result is returned as is.
				Object result = InstitutionPickerScreenKt.c(noLinkState, accounts,
					linkAccountSession, payload, selectedInstitutionId,
					viewEffect, selectInstitution, onManuallyAdded, onSearchAnotherBank,
					changedBits, composer, i3);
					
				return result;
            }
            default: {
                // Get all fields.
				PickerContext noLinkState = (PickerContext) first;
				String search = (String) second;
				String payload = (String) third;
				Function1 viewEffect = (Function1) fourth;
				Async collectKycStepError = (Async) fifth;
				Function2 selectInstitution = (Function2) sixth;
				InstitutionPickerState.Payload createLinkStepUpError = (InstitutionPickerState.Payload) seventh;
				Function0 manualEntryEffect = (Function0) eighth;
				Function0 clearSelectedInstitutionEffect = (Function0) ninth;
				Composer composer = (Composer) schedulePasses;
				int i = (Integer) changedArg;

				// Same forwarding with a different argument layout: here the fifth captured value
				// is an Async and the seventh an InstitutionPickerState.Payload.
				return InstitutionPickerScreenKt.r(noLinkState, search, payload, viewEffect,
					collectKycStepError, selectInstitution, createLinkStepUpError, manualEntryEffect,
					clearSelectedInstitutionEffect, changedBits, composer, i);
			}
        } // switch (selector)
    }
}
