/*
 * Singleton setter that copies the k field of an ax value into field c of the ca message held by a
 * br builder, and marks bit 2 in that message's a mask. The builder must be the first argument and
 * the value the second, as the casts require.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.adp.br;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.ajo.ax;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class l implements BiConsumer {
    static final l a = new l();

    private l() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ax value = (ax) obj2;
        az builder = (br) obj;
        // This guard is shared with the sibling setters: when b_2.o() is false, r() is called
        // before any field of b_2 is written.
        if (!builder.b_2.o()) {
            builder.r();
        }
        ca message = (ca) builder.b_2;
        message.c = value.k;
        message.a |= 2;
    }
}
