/*
 * Singleton pass-through that returns its bx input unchanged; any other type throws
 * ClassCastException.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.adp.bx;

final class x implements ao {
    static final x a = new x();

    private x() {
    }

    @Override
    public final Object a(Object obj) {
        return (bx) obj;
    }
}
