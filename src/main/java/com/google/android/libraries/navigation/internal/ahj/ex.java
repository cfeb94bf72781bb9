package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;

/** Incident request: params b, incident types c, location cell d, known incidents e (presence bits in a). */
public final class ex extends bg {
    public static final ex f = new ex();

    public int a;
    public com.google.android.libraries.navigation.internal.ajf.ar b;
    public bx c = new bx();
    public long d;
    public eu e;

    private ex() {
    }

    @Override
    public az u() {
        return new eq(this);
    }
}
