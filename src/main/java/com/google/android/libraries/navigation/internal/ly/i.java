/*
 * Singleton setter that unboxes an Integer into field d of the bv message in a bs builder and sets
 * bit 4 of its a mask. A null Integer throws before anything is written.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class i implements BiConsumer {
    static final i a = new i();

    private i() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        az builder = (bs) obj;
        // r() runs first whenever b_2.o() is false, as in the other setters.
        if (!builder.b_2.o()) {
            builder.r();
        }
        bv message = (bv) builder.b_2;
        message.a |= 4;
        message.d = intValue;
    }
}
