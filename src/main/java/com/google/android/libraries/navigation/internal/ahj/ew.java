package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;

/** One incident type to ask for: its number b (presence bit 1 in a_2). */
public final class ew extends bg {
    public static final ew c = new ew();

    public int a_2;
    public int b;

    private ew() {
    }

    @Override
    public az u() {
        return new ev(this);
    }
}
