// Stand-in for Stripe Financial Connections' TopAppBarKt (payment UI, not served): its draw callback under the short name callers
// use. No top app bar is shown, so it draws nothing.
package com.stripe.android.financialconnections.ui.components;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

public final class TopAppBarKt {
    public static Object b(DrawScope scope) {
        return Unit.INSTANCE;
    }
}
