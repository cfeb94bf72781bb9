/*
 * Singleton supplier that hands out the bs builder obtained from bv.f.u(), calling it again on
 * each get().
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bv;

import java.util.function.Supplier;

final class j implements Supplier {
    static final j a = new j();

    private j() {
    }

    @Override
    public final Object get() {
        return (bs) bv.f.u();
    }
}
