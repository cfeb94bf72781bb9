package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.ahj.ez;
import com.google.android.libraries.navigation.internal.akd.ea;

/**
 * One cached response: fetched at b, for route id c, the response d, language tag e, location
 * cell f and opt-in status g.
 */
public final class b {
    public final ea b;
    public final String c;
    public final ez d;
    public final String e;
    public final long f;
    public final boolean g;

    public b(ea fetched, String routeId, ez response, String languageTag, long cell, boolean optIn) {
        this.b = fetched;
        this.c = routeId;
        this.d = response;
        this.e = languageTag;
        this.f = cell;
        this.g = optIn;
    }
}
