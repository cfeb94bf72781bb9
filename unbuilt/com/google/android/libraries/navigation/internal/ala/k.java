package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.a;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class k {
    public static final a a = new a(5266);
    /**
     * b through e and i through l keep the n+3, n+2, n, n+1 pattern. The later i through l block
     * (112053 to 112050) sits above b through e (112049 to 112046).
     */
    public static final a b = new a(112049);
    public static final a c = new a(112048);
    public static final a d = new a(112046);
    public static final a e = new a(112047);
    public static final a f = new a(38343);
    public static final a g = new a(12964);
    public static final a h = new a(4989);
    public static final a i = new a(112053);
    public static final a j = new a(112052);
    public static final a k = new a(112050);
    public static final a l = new a(112051);
    public static final a m = new a(45018);
    public static final a n = new a(199869);
}
