/*
 * Deferred factory call: invoke() uses the kind code fixed at construction to pick one of twelve
 * factory calls and passes the stored string to it. Nothing is cached, so every invoke runs the
 * chosen call again.
 */
package unnamed;

import com.stripe.android.IssuingCardPinService;
import com.stripe.android.Stripe;
import com.stripe.android.StripePaymentController;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;

import kotlin.jvm.functions.Function0;

public final class DeferredCreator implements Function0 {
   public final String argument;
   public final int kind;

   /**
    * Both fields are final, so an instance always calls the same target with the same string.
    */
   public DeferredCreator(String argument, int kind) {
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 through 10 each select a fixed target. Any other value, including negative ones or
      // 11 and above, falls to the default branch.
      switch(this.kind) {
      case 0:
         return DefaultCardAccountRangeRepositoryFactory.a(this.argument);
      case 1:
         return GooglePayLauncherViewModel.Factory.b(this.argument);
      case 2:
         return GooglePayLauncherViewModel.Factory.a(this.argument);
      case 3:
         return InstitutionPickerScreenKt.s(this.argument);
      case 4:
         return ((IssuingCardPinService.Companion)null).b(this.argument);
      case 5:
         return ((IssuingCardPinService.Companion)null).a(this.argument);
      case 6:
         return PaymentAnalyticsRequestFactory.b(this.argument);
      case 7:
         return PaymentLauncherFactory.b(this.argument);
      case 8:
         return PaymentLauncherFactory.a(this.argument);
      case 9:
         return Stripe.b(this.argument);
      case 10:
         return Stripe.a(this.argument);
      default:
         return ((StripePaymentController.Companion)null).a(this.argument);
      }
   }
}
