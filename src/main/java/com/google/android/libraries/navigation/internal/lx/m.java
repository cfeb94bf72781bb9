/*
 * Singleton setter that writes the e field of a bx value into field g of the ca message inside a
 * br builder, and sets bit 0x10 of its a mask, a bit no other setter here touches. The builder is
 * the first argument and the value the second.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.adp.br;
import com.google.android.libraries.navigation.internal.adp.bx;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class m implements BiConsumer {
    static final m a = new m();

    private m() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        bx value = (bx) obj2;
        az builder = (br) obj;
        // As in the other setters, r() runs before the write whenever b_2.o() is false.
        if (!builder.b_2.o()) {
            builder.r();
        }
        ca message = (ca) builder.b_2;
        message.g = value.e;
        message.a |= 0x10;
    }
}
