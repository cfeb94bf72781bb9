/*
 * Singleton setter that unboxes an Integer into field b of the ca message inside a br builder and
 * sets bit 1 of its a mask. Together with l (bit 2), n (bit 4) and m (bit 0x10), each ca field
 * written here has its own bit.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.adp.br;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class o implements BiConsumer {
    static final o a = new o();

    private o() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        az builder = (br) obj;
        // r() is called before writing whenever b_2.o() is false, as in the sibling setters.
        if (!builder.b_2.o()) {
            builder.r();
        }
        ca message = (ca) builder.b_2;
        message.a |= 1;
        message.b = intValue;
    }
}
