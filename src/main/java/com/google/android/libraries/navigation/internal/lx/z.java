/*
 * Factory that returns a new ap from each a() call.
 */
package com.google.android.libraries.navigation.internal.lx;

public final class z implements ac {
    @Override
    public final ao a() {
        return new ap();
    }
}
