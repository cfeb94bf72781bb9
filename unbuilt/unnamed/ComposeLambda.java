/*
 * Packs two composable calls into one Function2 whose kind is set by the constructor used: the
 * first constructor sets 0, the second sets 1. The Object fields change meaning with kind, so
 * enabled, value and errorMessage hold the value-change function, modifier and field controller
 * for kind 0, but the text, processing state and click function for kind 1.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   public final int kind;
   public final Object enabled;
   public final Object value;
   public final boolean isLoading;
   public final boolean shouldShowError;
   public final Object errorMessage;
   public final int changed;

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            // The second argument is ignored here; the stored changed flags get their lowest bit
            // set and pass through Updater.updateChangedFlags.
            Function1 onValueChange = (Function1)this.enabled;
            Modifier modifier = (Modifier)this.value;
            FieldController field = (FieldController)this.errorMessage;
            Composer composer = (Composer)p1;
            CheckedFieldKt.CheckedField(this.isLoading, onValueChange, modifier, this.shouldShowError, field, composer, Updater.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         }
         // Any kind other than 0 takes this path.
         default: {
            String text = (String)this.enabled;
            PrimaryButtonProcessingState state = (PrimaryButtonProcessingState)this.value;
            Function0 onClick = (Function0)this.errorMessage;
            Composer composer = (Composer)p1;
            // Here the call's own flags come from the second argument and travel alongside the
            // stored changed value.
            int changedFlags = ((Number)p2).intValue();
            return PrimaryButtonNewKt.j(text, state, this.isLoading, this.shouldShowError, onClick, this.changed, composer, changedFlags);
         }
      }
   }

   public ComposeLambda(boolean isLoading, Function1 onValueChange, Modifier modifier, boolean shouldShowError, FieldController field, int changed) {
      super();
      this.kind = 0;
      this.isLoading = isLoading;
      this.enabled = onValueChange;
      this.value = modifier;
      this.shouldShowError = shouldShowError;
      this.errorMessage = field;
      this.changed = changed;
   }

   public ComposeLambda(String text, PrimaryButtonProcessingState state, boolean isLoading, boolean shouldShowError, Function0 onClick, int changed) {
      super();
      this.kind = 1;
      this.enabled = text;
      this.value = state;
      this.isLoading = isLoading;
      this.shouldShowError = shouldShowError;
      this.errorMessage = onClick;
      this.changed = changed;
   }
}
