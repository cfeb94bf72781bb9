// Stand-in for Stripe Android's LoadingContentKt (payment UI, not served): the two lambda bodies
// LoadingContentLambda calls with its index and the value it is given. With no Stripe behind it they do nothing.
package com.stripe.android.financialconnections.features.common;

import kotlin.Unit;

public final class LoadingContentKt {
    public static Unit i(int index, int value) {
        return Unit.INSTANCE;
    }

    public static Unit k(int index, int value) {
        return Unit.INSTANCE;
    }
}
