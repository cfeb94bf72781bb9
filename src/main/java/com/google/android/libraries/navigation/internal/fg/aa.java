/*
 * Builds a new z on each call to a() from four providers: three supply the hy.r parameter sources
 * for the mid-trip, counterfactual-logging and factual UGC flags, and one supplies the ae.o
 * projected lifecycle. Values are pulled on every call, and nothing is kept between calls.
 */
package com.google.android.libraries.navigation.internal.fg;

import com.google.android.libraries.navigation.internal.alr.m;

/** Provides the mid-trip UGC flags from their parameter and lifecycle providers. */
public final class aa implements m {
    private final m midTrip;
    private final m midTripWithCounterfactualLogging;
    private final m factualUgc;
    private final m projectedLifecycle;

    public aa(m midTrip, m midTripWithCounterfactualLogging, m factualUgc, m projectedLifecycle) {
        this.midTrip = midTrip;
        this.midTripWithCounterfactualLogging = midTripWithCounterfactualLogging;
        this.factualUgc = factualUgc;
        this.projectedLifecycle = projectedLifecycle;
    }

    @Override
    public z a() {
        // Each provider's result is cast to the type that z's constructor takes, so a provider of
        // another type fails here with ClassCastException.
        return new z((com.google.android.libraries.navigation.internal.hy.r) midTrip.a(),
                (com.google.android.libraries.navigation.internal.hy.r) midTripWithCounterfactualLogging.a(),
                (com.google.android.libraries.navigation.internal.hy.r) factualUgc.a(),
                (com.google.android.libraries.navigation.internal.ae.o) projectedLifecycle.a());
    }
}
