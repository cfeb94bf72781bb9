/*
 * Singleton pass-through that returns its Boolean input unchanged and throws only on a
 * non-Boolean.
 */
package com.google.android.libraries.navigation.internal.lx;

final class u implements ao {
    static final u a = new u();

    private u() {
    }

    @Override
    public final Object a(Object obj) {
        return (Boolean) obj;
    }
}
