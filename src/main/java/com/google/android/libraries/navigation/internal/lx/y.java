/*
 * Factory whose a() always returns the shared x.a instance.
 */
package com.google.android.libraries.navigation.internal.lx;

public final class y implements ac {
    @Override
    public final ao a() {
        return x.a;
    }
}
