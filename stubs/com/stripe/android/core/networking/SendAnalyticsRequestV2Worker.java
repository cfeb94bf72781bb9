// Stand-in for Stripe core's SendAnalyticsRequestV2Worker (payment service, not served): its worker factory under the short name
// callers use. No analytics are sent, so it just returns Unit.
package com.stripe.android.core.networking;

import android.content.Context;
import kotlin.Unit;

public class SendAnalyticsRequestV2Worker {
    public static Object a(Context context) {
        return Unit.INSTANCE;
    }
}
