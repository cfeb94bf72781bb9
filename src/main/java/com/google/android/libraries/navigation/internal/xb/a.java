package com.google.android.libraries.navigation.internal.xb;

/** An icon URL and the size, in pixels, to fetch it at. */
public final class a implements b {
    public final String a;
    public final int b;

    public a(String url, int size) {
        this.a = url;
        this.b = size;
    }
}
