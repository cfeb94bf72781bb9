package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.a;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class n {
    /**
     * Two blocks in the n+3, n+2, n, n+1 pattern: a through d cover 112004 to 112001, and e
     * through h cover 112016 to 112013.
     */
    public static final a a = new a(112004);
    public static final a b = new a(112003);
    public static final a c = new a(112001);
    public static final a d = new a(112002);
    public static final a e = new a(112016);
    public static final a f = new a(112015);
    public static final a g = new a(112013);
    public static final a h = new a(112014);
}
