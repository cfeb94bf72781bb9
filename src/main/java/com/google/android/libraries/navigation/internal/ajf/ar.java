package com.google.android.libraries.navigation.internal.ajf;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;

/** Request parameters: the request kind f, stored as its number minus one (presence in a). */
public final class ar extends bg {
    public static final ar h = new ar();

    public int a;
    public int f;

    private ar() {
    }

    @Override
    public az u() {
        return new aq(this);
    }
}
