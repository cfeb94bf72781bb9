/*
 * Adapts four different callbacks from a ChallengeActivity to one Function1 type: kind picks which
 * static ChallengeActivity method receives the activity and the argument, and what type the
 * argument is cast to.
 */
package unnamed;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function1;

public final class ChallengeCallback implements Function1 {
   public final int kind;
   public final ChallengeActivity activity;

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0:
            return ChallengeActivity.h(this.activity, (ChallengeAction)p1);
         case 1:
            return ChallengeActivity.u(this.activity, (ChallengeResult)p1);
         case 2:
            return ChallengeActivity.g(this.activity, (ChallengeResponseData)p1);
         default:
            // Any kind other than 0, 1 or 2 lands here and expects a Boolean argument.
            return ChallengeActivity.r(this.activity, (Boolean)p1);
      }
   }

   public ChallengeCallback(ChallengeActivity activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }
}
