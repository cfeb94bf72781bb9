package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.a;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class m {
    public static final a a = new a(19101);
    /**
     * b through e and g through n form three blocks in the n+3, n+2, n, n+1 pattern, from 112029
     * down to 112018. f breaks the run with an unrelated code.
     */
    public static final a b = new a(112029);
    public static final a c = new a(112028);
    public static final a d = new a(112026);
    public static final a e = new a(112027);
    public static final a f = new a(17304);
    public static final a g = new a(112025);
    public static final a h = new a(112024);
    public static final a i = new a(112022);
    public static final a j = new a(112023);
    public static final a k = new a(112021);
    public static final a l = new a(112020);
    public static final a m = new a(112018);
    public static final a n = new a(112019);
    public static final a o = new a(32281);
    public static final a p = new a(35325);
    public static final a q = new a(35324);
    public static final a r = new a(48846);
    public static final a s = new a(48847);
    public static final a t = new a(48932);
    public static final a u = new a(255995);
    /**
     * v through y form one more block, 112033, 112032, 112030 and 112031. It lies above the
     * earlier blocks even though it is declared later.
     */
    public static final a v = new a(112033);
    public static final a w = new a(112032);
    public static final a x = new a(112030);
    public static final a y = new a(112031);
    public static final a z = new a(237737);
    public static final a A = new a(27513);
}
