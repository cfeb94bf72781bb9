/*
 * Turns a status and a duration into a sample passed to a sink. The constructor assembles one
 * descriptor from this package's pieces: j.a for new bs builders, d for appending finished samples
 * to the sink's target, c.a for the status-and-moment key, i.a as setter, and one value entry
 * pairing e.a's seconds with f.a. a() then builds an l record and passes it, with that descriptor,
 * to sink.b.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.acw.es;
import com.google.android.libraries.navigation.internal.adp.bu;
import com.google.android.libraries.navigation.internal.adq.au;
import com.google.android.libraries.navigation.internal.adq.av;
import com.google.android.libraries.navigation.internal.lx.ac;
import com.google.android.libraries.navigation.internal.lx.af;
import com.google.android.libraries.navigation.internal.lx.r;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

public final class k {
    private final af b_2;

    private final r c_2;
    private final com.google.android.libraries.navigation.internal.lx.a d;
    public final AtomicBoolean a = new AtomicBoolean(false);

    public k(af sink, r holder) {
        this.b_2 = sink;
        this.c_2 = holder;
        this.d = new com.google.android.libraries.navigation.internal.lx.e(j.a, new d(sink), c.a, i.a,
                es.j(new com.google.android.libraries.navigation.internal.lx.i(e.a, f.a, b.a, ac.b)));
    }

    public final void a(bu status, Duration duration) {
        // A missing holder value and a code that au.b cannot map both fall back to UNKNOWN_MOMENT.
        av current = (av) this.c_2.a.get();
        au unknownMoment = au.UNKNOWN_MOMENT;
        au moment = unknownMoment;
        if (current != null) {
            au parsed = au.b(current.a);
            moment = parsed;
            if (parsed == null) {
                moment = unknownMoment;
            }
        }
        com.google.android.libraries.navigation.internal.lx.a descriptor = this.d;
        af sink = this.b_2;
        // toSeconds truncates, so a duration of 90.9 seconds is stored as 90.
        sink.b(descriptor, new a(status, moment, (int) duration.toSeconds()));
    }
}
