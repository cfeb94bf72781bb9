/*
 * Holds a sample's key parts as given, rejects a null list with NullPointerException when
 * constructed, and returns that same list from a().
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;

import java.util.Objects;

/** A sample's key: its parts (f). */
public final class g extends q {
    private final es a;

    public g(es parts) {
        this.a = Objects.requireNonNull(parts);
    }

    @Override
    public es a() {
        return a;
    }
}
