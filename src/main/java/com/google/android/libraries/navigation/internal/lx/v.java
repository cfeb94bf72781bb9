/*
 * Factory whose a() returns the shared u.a instance on every call.
 */
package com.google.android.libraries.navigation.internal.lx;

public final class v implements ac {
    @Override
    public final ao a() {
        return u.a;
    }
}
