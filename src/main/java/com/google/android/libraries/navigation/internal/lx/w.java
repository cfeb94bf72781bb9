/*
 * Factory that creates a new s on each call, each with its own Random.
 */
package com.google.android.libraries.navigation.internal.lx;

public final class w implements ac {
    @Override
    public final ao a() {
        return new s();
    }
}
