/*
 * Captures the arguments of one of thirteen composable calls so that the call can be repeated
 * later through a single Function2. Each typed constructor fixes kind and spreads its arguments
 * over the shared slots: flag, first to fourth, changed and defaults. The general constructor
 * takes kind from the caller, and it is the only one that can produce kinds 0, 6 and 7. invoke
 * switches on kind, casts each slot back to the parameter type its target expects, and appends the
 * composer and the second invoke argument. Slot placement and invoke reads must stay paired per
 * kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.components.TestModeBannerKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composables with the captured arguments; kind selects which one.
public final class ComposeRestartLambda implements Function2 {
   /**
    * Picks the branch in invoke. Values 0 to 11 each have a case; 12 and every other value fall to
    * the default wallet branch.
    */
   public final int kind;
   /**
    * The single boolean argument of the target call; where it goes in the argument list depends on
    * kind.
    */
   public final boolean flag;
   /**
    * first to fourth hold the object arguments, and slot order is not parameter order. For kind 9
    * the Modifier sits in fourth but is passed first to TextFieldUIKt.x.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   /**
    * Passed as the first trailing int for most kinds. For kind 3 it holds an int that invoke
    * passes in the middle of the argument list.
    */
   public final int changed;
   /**
    * Passed after changed for most kinds; for kind 3 it holds the int placed just before the
    * composer.
    */
   public final int defaults;

   /**
    * Kind 4 stores the row style in third and the Modifier in fourth, the reverse of their
    * parameter order. invoke passes fourth before third, which restores the order.
    */
   public ComposeRestartLambda(EmbeddedLayoutScope scope, PaymentMethodVerticalLayoutInteractor interactor, boolean engaged, Modifier modifier, PaymentSheet.Appearance.Embedded.RowStyle rowStyle, int changed, int defaults) {
      this.kind = 4;
      this.first = scope;
      this.second = interactor;
      this.flag = engaged;
      this.fourth = modifier;
      this.third = rowStyle;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 11 stores the Throwable in third and the Modifier in fourth; invoke passes them in that
    * order after the boolean.
    */
   public ComposeRestartLambda(VerificationFocus focus, OTPElement otpElement, boolean engaged, Throwable throwable, Modifier modifier, int changed, int defaults) {
      this.kind = 11;
      this.first = focus;
      this.second = otpElement;
      this.flag = engaged;
      this.third = throwable;
      this.fourth = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 9 keeps the controller in first and the Modifier in fourth, and invoke puts the Modifier
    * back at the front of the call.
    */
   public ComposeRestartLambda(Modifier modifier, TextFieldController textFieldController, boolean engaged, Integer integer, Function2 trailing, int changed, int defaults) {
      this.kind = 9;
      this.fourth = modifier;
      this.first = textFieldController;
      this.flag = engaged;
      this.second = integer;
      this.third = trailing;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1 stores the two Function1 callbacks in second and third, and invoke passes them after
    * the Modifier in that order.
    */
   public ComposeRestartLambda(CustomerSheetViewState customerSheetViewState, boolean engaged, Modifier modifier, Function1 function1, Function1 function2, int changed, int defaults) {
      this.kind = 1;
      this.first = customerSheetViewState;
      this.flag = engaged;
      this.fourth = modifier;
      this.second = function1;
      this.third = function2;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 12 has no case label of its own, so invoke reaches it through the default branch.
    */
   public ComposeRestartLambda(ConsumerPaymentDetails.PaymentDetails paymentDetails, TextFieldController controller, CvcController cvcController, boolean engaged, Modifier modifier, int changed, int defaults) {
      this.kind = 12;
      this.first = paymentDetails;
      this.second = controller;
      this.third = cvcController;
      this.flag = engaged;
      this.fourth = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 5 keeps the content Function2 in third, and invoke passes it last, after the boolean.
    */
   public ComposeRestartLambda(Integer integer, String string, Modifier modifier, boolean engaged, Function2 content, int changed, int defaults) {
      this.kind = 5;
      this.first = integer;
      this.second = string;
      this.fourth = modifier;
      this.flag = engaged;
      this.third = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 2 stores the list in first and the set in second, swapped against parameter order;
    * invoke passes second, then the boolean, then first.
    */
   public ComposeRestartLambda(Set set, boolean engaged, List list, IdentifierSpec identifierSpec, Modifier modifier, int changed, int defaults) {
      this.kind = 2;
      this.second = set;
      this.flag = engaged;
      this.first = list;
      this.third = identifierSpec;
      this.fourth = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 10 stores the SameAsShippingElement in second and the IdentifierSpec in third. invoke
    * passes third before second, which matches the parameter order of USBankAccountFormKt.k.
    */
   public ComposeRestartLambda(boolean engaged, AddressController addressController, IdentifierSpec identifierSpec, SameAsShippingElement sameAsShippingElement, Modifier modifier, int changed, int defaults) {
      this.kind = 10;
      this.flag = engaged;
      this.first = addressController;
      this.third = identifierSpec;
      this.second = sameAsShippingElement;
      this.fourth = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The trailing kind is stored as given, with no range check. A slot whose type does not match
    * the branch of that kind makes invoke throw ClassCastException, while null slots pass through
    * the casts as null.
    */
   public ComposeRestartLambda(boolean engaged, Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
      this.kind = kind;
      this.flag = engaged;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 3 has two ints that are not the usual trailing pair. value goes into changed and is
    * passed fourth; flags goes into defaults and is passed just before the composer.
    */
   public ComposeRestartLambda(boolean engaged, String s, Integer integer, int value, String s2, Function1 function, int flags) {
      this.kind = 3;
      this.flag = engaged;
      this.first = s;
      this.second = integer;
      this.changed = value;
      this.third = s2;
      this.fourth = function;
      this.defaults = flags;
   }

   /**
    * Kind 8 keeps the Function0 in second and the trailing String in third; invoke passes them
    * around the Modifier in fourth.
    */
   public ComposeRestartLambda(boolean engaged, String s, Function0 function, Modifier modifier, String string, int changed, int defaults) {
      this.kind = 8;
      this.flag = engaged;
      this.first = s;
      this.second = function;
      this.fourth = modifier;
      this.third = string;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Dispatches on kind to the matching composable. The composer is cast to Composer and the
    * second argument to Integer, and both are appended after the captured values.
    */
   @Override
   public final Object invoke(Object composer, Object force) {
      switch(this.kind) {
      case 0:
         // Kind 0 is reachable only through the general constructor, since no typed constructor
         // sets it.
         return CardDetailsSectionElementUIKt.a(this.flag, (CardDetailsSectionController)this.first, (Set)this.second, (IdentifierSpec)this.third, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 1:
         return CustomerSheetScreenKt.a((CustomerSheetViewState)this.first, this.flag, (Modifier)this.fourth, (Function1)this.second, (Function1)this.third, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 2:
         return FormUIKt.c((Set)this.second, this.flag, (List)this.first, (IdentifierSpec)this.third, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 3:
         return ManualEntryScreenKt.k(this.flag, (String)this.first, (Integer)this.second, this.changed, (String)this.third, (Function1)this.fourth, this.defaults, (Composer)composer, (Integer)force);
      case 4:
         return PaymentMethodEmbeddedLayoutUIKt.c((EmbeddedLayoutScope)this.first, (PaymentMethodVerticalLayoutInteractor)this.second, this.flag, (Modifier)this.fourth, (PaymentSheet.Appearance.Embedded.RowStyle)this.third, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 5:
         return SectionUIKt.d((Integer)this.first, (String)this.second, (Modifier)this.fourth, this.flag, (Function2)this.third, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 6:
         // Kinds 6 and 7 both target SuccessContentKt and both come only from the general
         // constructor; each expects a DpValue in first.
         return SuccessContentKt.p(this.flag, (DpValue)this.first, (Async)this.second, (Async)this.third, (Function0)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 7:
         return SuccessContentKt.r(this.flag, (DpValue)this.first, (TextResource)this.second, (TextResource)this.third, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 8:
         return TestModeBannerKt.c(this.flag, (String)this.first, (Function0)this.second, (Modifier)this.fourth, (String)this.third, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 9:
         return TextFieldUIKt.x((Modifier)this.fourth, (TextFieldController)this.first, this.flag, (Integer)this.second, (Function2)this.third, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 10:
         return USBankAccountFormKt.k(this.flag, (AddressController)this.first, (IdentifierSpec)this.third, (SameAsShippingElement)this.second, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      case 11:
         return VerificationSectionKt.b((VerificationFocus)this.first, (OTPElement)this.second, this.flag, (Throwable)this.third, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      default:
         // Handles kind 12 and any value not matched above, casting the slots for the wallet
         // screen call.
         return WalletScreenKt.j((ConsumerPaymentDetails.PaymentDetails)this.first, (TextFieldController)this.second, (CvcController)this.third, this.flag, (Modifier)this.fourth, this.changed, this.defaults, (Composer)composer, (Integer)force);
      }
   }
}
