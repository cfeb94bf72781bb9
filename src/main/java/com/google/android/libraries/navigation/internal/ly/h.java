/*
 * Singleton setter that copies the m field of an au moment into field c of the bv message inside a
 * bs builder and sets bit 2 of its a mask. The builder is the first argument and the moment the
 * second.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.adq.au;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class h implements BiConsumer {
    static final h a = new h();

    private h() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        au moment = (au) obj2;
        az builder = (bs) obj;
        // When b_2.o() is false, r() is called before the write, matching the sibling setters.
        if (!builder.b_2.o()) {
            builder.r();
        }
        bv message = (bv) builder.b_2;
        message.c = moment.m;
        message.a |= 2;
    }
}
