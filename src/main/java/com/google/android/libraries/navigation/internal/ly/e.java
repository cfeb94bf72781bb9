/*
 * Singleton function that returns the duration seconds of an l sample, boxed as a new Integer on
 * each call.
 */
package com.google.android.libraries.navigation.internal.ly;

import java.util.function.Function;

final class e implements Function {
    static final e a = new e();

    private e() {
    }

    @Override
    public final Object apply(Object obj) {
        return new Integer(((l) obj).c());
    }
}
