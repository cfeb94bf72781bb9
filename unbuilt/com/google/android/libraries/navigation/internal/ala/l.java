package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.a;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class l {
    public static final a a = new a(31603);
    /**
     * Two blocks of four in the same pattern: b through e cover 112045 to 112042, and g through j
     * cover 112041 to 112038.
     */
    public static final a b = new a(112045);
    public static final a c = new a(112044);
    public static final a d = new a(112042);
    public static final a e = new a(112043);
    public static final a f = new a(52988);
    public static final a g = new a(112041);
    public static final a h = new a(112040);
    public static final a i = new a(112038);
    public static final a j = new a(112039);
}
