package com.google.android.libraries.navigation.internal.xb;

import java.util.Objects;

/** An icon URL and the size, in pixels, to fetch it at. */
public final class a implements b {
    public final String a;
    public final int b;

    public a(String url, int size) {
        this.a = url;
        this.b = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a && ((a) other).a.equals(a) && ((a) other).b == b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a + "@" + b;
    }
}
