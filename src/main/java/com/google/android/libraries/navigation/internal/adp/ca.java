package com.google.android.libraries.navigation.internal.adp;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;

/** The aggregated-metrics report: header fields b, c, d, g (presence bits in a) and the samples in e. */
public final class ca extends bg {
    public int a;
    public int b;
    public int c;
    public int d;
    public bx e = new bx();
    public int g;

    @Override
    public az u() {
        return new br(this);
    }
}
