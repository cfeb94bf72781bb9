package com.google.android.libraries.navigation.internal.adp;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;

/** One status-duration sample: status b, moment c, count d, seconds e (presence bits in a). */
public final class bv extends bg {
    public static final bv f = new bv();

    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private bv() {
    }

    @Override
    public az u() {
        return new bs(this);
    }
}
