// Stand-in for Stripe 3DS2's ChallengeActivity (payment service, not served): its observers under the
// short names callers use. No challenge runs, so each one just returns Unit.
package com.stripe.android.stripe3ds2.views;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData;
import kotlin.Unit;

public class ChallengeActivity {
    public static Object h(ChallengeActivity activity, ChallengeAction action) {
        return Unit.INSTANCE;
    }

    public static Object u(ChallengeActivity activity, ChallengeResult result) {
        return Unit.INSTANCE;
    }

    public static Object g(ChallengeActivity activity, ChallengeResponseData data) {
        return Unit.INSTANCE;
    }

    public static Object r(ChallengeActivity activity, Boolean value) {
        return Unit.INSTANCE;
    }
}
