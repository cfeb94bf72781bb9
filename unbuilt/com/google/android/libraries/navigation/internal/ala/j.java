package com.google.android.libraries.navigation.internal.ala;

import com.google.android.libraries.navigation.internal.akz.a;

/**
 * Shared constant instances, each wrapping a numeric code.
 */
public final class j {
    /**
     * The first four fields keep the block pattern at 112057, 112056, 112054 and 112055. They sit
     * just below i's lowest block code, 112058.
     */
    public static final a a = new a(112057);
    public static final a b = new a(112056);
    public static final a c = new a(112054);
    public static final a d = new a(112055);
    public static final a e = new a(36877);
    public static final a f = new a(252700);
    /**
     * g through m are seven consecutive codes, 154446 to 154452, in name order.
     */
    public static final a g = new a(154446);
    public static final a h = new a(154447);
    public static final a i = new a(154448);
    public static final a j = new a(154449);
    public static final a k = new a(154450);
    public static final a l = new a(154451);
    public static final a m = new a(154452);
    public static final a n = new a(129305);
    public static final a o = new a(217987);
    public static final a p = new a(40600);
    public static final a q = new a(17317);
    public static final a r = new a(121285);
    public static final a s = new a(64153);
    public static final a t = new a(199508);
    public static final a u = new a(199509);
    public static final a v = new a(199510);
    public static final a w = new a(199511);
    public static final a x = new a(189369);
    public static final a y = new a(201953);
    public static final a z = new a(252701);
    public static final a A = new a(252699);
    public static final a B = new a(256744);
}
