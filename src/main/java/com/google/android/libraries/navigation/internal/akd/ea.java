package com.google.android.libraries.navigation.internal.akd;

/** A point in time: a seconds and b nanoseconds since the epoch; c is the epoch. */
public final class ea {
    public static final ea c = new ea(0, 0);

    public final long a;
    public final int b;

    public ea(long seconds, int nanos) {
        this.a = seconds;
        this.b = nanos;
    }
}
