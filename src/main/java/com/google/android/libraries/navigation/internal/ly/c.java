/*
 * Maps an l sample to an lx.g built from a two-element list. The first element pairs the status
 * with g.a, which writes it into field b of a bv builder; the second pairs the moment with h.a,
 * which writes it into field c. The duration is left out.
 */
package com.google.android.libraries.navigation.internal.ly;

import com.google.android.libraries.navigation.internal.acw.es;

import java.util.function.Function;

final class c implements Function {
    static final c a = new c();

    private c() {
    }

    @Override
    public final Object apply(Object obj) {
        l sample = (l) obj;
        return new com.google.android.libraries.navigation.internal.lx.g(es.k(
                new com.google.android.libraries.navigation.internal.lx.f(sample.a(), g.a),
                new com.google.android.libraries.navigation.internal.lx.f(sample.b(), h.a)));
    }
}
