/*
 * Packages the arguments for a composable call into a Function2, which is invoked with a Composer
 * and an Integer of change flags. The three constructors store the same fields; only their
 * parameter order differs, and that order sets kind to 0, 1 or 2. invoke switches on kind and
 * passes modifier, onClick, enabled, flags and changed, in that order, plus the composer and the
 * unboxed flags, to InstitutionPickerScreenKt.d, InstitutionPickerScreenKt.u or
 * SuccessContentKt.m.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final Function0 onClick;
   public final boolean enabled;
   public final int flags;
   public final int changed;

   public ScreenComposable(Modifier modifier, Function0 onClick, boolean enabled, int flags, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.onClick = onClick;
      this.enabled = enabled;
      this.flags = flags;
      this.changed = changed;
   }

   public ScreenComposable(Modifier modifier, boolean enabled, Function0 onClick, int flags, int changed) {
      this.kind = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
      this.flags = flags;
      this.changed = changed;
   }

   public ScreenComposable(boolean enabled, Function0 onClick, Modifier modifier, int flags, int changed) {
      this.kind = 2;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.flags = flags;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // changedArg must be a non-null Integer; every branch unboxes it the same way.
         int changedFlags = ((Integer)changedArg).intValue();
         return InstitutionPickerScreenKt.d(this.modifier, this.onClick, this.enabled, this.flags, this.changed, composer, changedFlags);
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changedFlags = ((Integer)changedArg).intValue();
         return InstitutionPickerScreenKt.u(this.modifier, this.onClick, this.enabled, this.flags, this.changed, composer, changedFlags);
      }
      // default covers kind 2, the only other value any constructor assigns to the final kind
      // field.
      default: {
         Composer composer = (Composer)composerArg;
         int changedFlags = ((Integer)changedArg).intValue();
         return SuccessContentKt.m(this.modifier, this.onClick, this.enabled, this.flags, this.changed, composer, changedFlags);
      }
      }
   }
}
