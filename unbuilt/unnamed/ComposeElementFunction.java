/*
 * Compose content function that renders one of seven UI element calls, chosen by a kind code. It
 * passes three stored objects, an enabled flag and a flags int to that call. invoke(composer,
 * changed) casts the stored objects to the types the chosen call takes and passes the composer
 * through. In every branch but one it also unboxes changed and passes it through.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.features.exit.ExitModalKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardDetailsElementUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.RowController;
import com.stripe.android.uicore.elements.RowElementUIKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeElementFunction implements Function2 {
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final int flags;
   public final boolean enabled;

   /**
    * Kind is fixed at 3, so this constructor always builds the ExitModalKt.c call, with the two
    * actions stored in secondary and tertiary.
    */
   public ComposeElementFunction(TextResource title, boolean enabled, Function0 firstAction, Function0 secondAction, int flags) {
      this.kind = 3;
      this.primary = title;
      this.enabled = enabled;
      this.secondary = firstAction;
      this.tertiary = secondAction;
      this.flags = flags;
   }

   /**
    * The two general constructors differ only in parameter order, and both take the kind
    * explicitly.
    */
   public ComposeElementFunction(Object primary, Object secondary, boolean enabled, Object tertiary, int flags, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.enabled = enabled;
      this.tertiary = tertiary;
      this.flags = flags;
   }

   public ComposeElementFunction(boolean enabled, Object primary, Object secondary, Object tertiary, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, final Object changed) {
      Object result;
      // Kinds 0 to 5 map to fixed targets. Any other kind, including 6 or a negative value,
      // reaches the default branch.
      switch(this.kind) {
      case 0:
         // Casts happen only here, so a stored object of the wrong type for the kind throws
         // ClassCastException at invoke, not at construction. A null changed throws
         // NullPointerException when unboxed.
         result = AddressElementUIKt.a(
            this.enabled, (AddressController)this.primary, (Set)this.secondary, (IdentifierSpec)this.tertiary, this.flags, (ComposerHandle)composer, ((Integer)changed).intValue()
         );
         break;
      case 1:
         result = CardDetailsElementUIKt.a(
            this.enabled, (CardDetailsController)this.primary, (Set)this.secondary, (IdentifierSpec)this.tertiary, this.flags, (ComposerHandle)composer, ((Integer)changed).intValue()
         );
         break;
      case 2:
         // This branch ignores changed and passes ChangedFlags.update of flags with the low bit
         // set; flags 4 becomes 5 before update.
         ToggleComposable.content(this.enabled, (ComposeCallback)this.primary, (Modifier)this.secondary, (ComposeStyle)this.tertiary, (ComposerHandle)composer, ChangedFlags.update(this.flags | 1));
         // content returns nothing, so this branch returns Unit.INSTANCE.
         result = Unit.INSTANCE;
         break;
      case 3:
         result = ExitModalKt.c(
            (TextResource)this.primary, this.enabled, (Function0)this.secondary, (Function0)this.tertiary, this.flags, (ComposerHandle)composer, ((Integer)changed).intValue()
         );
         break;
      case 4:
         result = PaymentMethodRowButtonKt.c(
            (String)this.primary, (String)this.secondary, this.enabled, (String)this.tertiary, this.flags, (ComposerHandle)composer, ((Integer)changed).intValue()
         );
         break;
      case 5:
         result = RowElementUIKt.a(
            this.enabled, (RowController)this.primary, (Set)this.secondary, (IdentifierSpec)this.tertiary, this.flags, (ComposerHandle)composer, ((Integer)changed).intValue()
         );
         break;
      default:
         // Primary and secondary go in as Integer objects, not unboxed ints, and tertiary must be
         // a Modifier.
         result = UpdatePaymentMethodUIKt.s(
            (Integer)this.primary,
            (Integer)this.secondary,
            this.enabled,
            (Modifier)this.tertiary,
            this.flags,
            (ComposerHandle)composer,
            ((Integer)changed).intValue()
         );
      }

      return result;
   }
}
