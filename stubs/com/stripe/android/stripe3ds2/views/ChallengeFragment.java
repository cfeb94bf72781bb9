// Stand-in for Stripe 3DS2's ChallengeFragment (payment service, not served): its click handlers under the
// short names callers use. No challenge runs, so a click does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeFragment {
    public static void x(ChallengeFragment fragment, View view) {}

    public static void v(ChallengeFragment fragment, View view) {}

    public static void r(ChallengeFragment fragment, View view) {}
}
