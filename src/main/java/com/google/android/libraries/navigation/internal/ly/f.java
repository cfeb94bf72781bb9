/*
 * Singleton setter that unboxes an Integer into field e of the bv message inside a bs builder and
 * sets bit 8 of its a mask. This sits alongside bits 1, 2 and 4, which g, h and i use.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class f implements BiConsumer {
    static final f a = new f();

    private f() {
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
        message.a |= 8;
        message.e = intValue;
    }
}
