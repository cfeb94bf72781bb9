/*
 * Appends one finished sample to the sink's target. The bs builder passed in is built with w(),
 * and the resulting bv is added to the e list of the ca message from sink.c(). Before that message
 * is modified, the target builder gets the same o()/r() guard the setters use.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.adp.bs;
import com.google.android.libraries.navigation.internal.adp.bv;
import com.google.android.libraries.navigation.internal.adp.ca;
import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;
import com.google.android.libraries.navigation.internal.lx.af;

import java.util.function.Consumer;

final class d implements Consumer {
    private final af a;

    public d(af sink) {
        this.a = sink;
    }

    @Override
    public final void accept(Object obj) {
        af sink = this.a;
        az sampleBuilder = (bs) obj;
        az target = sink.c();
        if (!target.b_2.o()) {
            target.r();
        }
        ca message = (ca) target.b_2;
        bv sample = (bv) sampleBuilder.w();
        // getClass() throws NullPointerException when w() returned null, so no null is added to
        // the list.
        sample.getClass();
        bx samples = message.e;
        // Replace an immutable list with a mutable copy before appending.
        if (!samples.a()) {
            message.e = bg.J(samples);
        }
        message.e.add(sample);
    }
}
