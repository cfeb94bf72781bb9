// Stand-in for Stripe 3DS2's InformationZoneView (payment service, not served): its expand toggles under
// the short names callers use. No challenge is shown, so a toggle does nothing.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class InformationZoneView {
    public static void a(InformationZoneView view, View clicked) {}

    public static void b(InformationZoneView view, View clicked) {}
}
