package com.google.android.libraries.navigation.internal.to;


import java.util.List;

/**
 * Speech state of a navigation event: context a, kind b, anchor c of the current message, its cue
 * d, the upcoming messages e and the distance f in meters to the anchor.
 */
public final class d {
    public final String a;
    public final b b;
    public final a c;
    public final String d;
    public final List<com.google.android.libraries.navigation.internal.xp.d> e;
    public final Integer f;

    public d(String context, b kind, a anchor, String cue, List<com.google.android.libraries.navigation.internal.xp.d> upcoming, Integer distanceMeters) {
        this.a = context;
        this.b = kind;
        this.c = anchor;
        this.d = cue;
        this.e = upcoming;
        this.f = distanceMeters;
    }
}
