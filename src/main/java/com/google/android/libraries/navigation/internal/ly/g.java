/*
 * Singleton setter that copies the g field of a bu status into field b of the bv message inside a
 * bs builder and sets bit 1 of its a mask. The builder is the first argument and the status the
 * second.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bu;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.akd.az;

import java.util.function.BiConsumer;

final class g implements BiConsumer {
    static final g a = new g();

    private g() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        bu status = (bu) obj2;
        az builder = (bs) obj;
        // When b_2.o() is false, r() is called before the write, matching the sibling setters.
        if (!builder.b_2.o()) {
            builder.r();
        }
        bv message = (bv) builder.b_2;
        message.b = status.g;
        message.a |= 1;
    }
}
