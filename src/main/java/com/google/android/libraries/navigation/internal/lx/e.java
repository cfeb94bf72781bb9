/*
 * Stores one aggregated metric's sample builder, appender, key function, count setter and
 * summed-field list, and hands each back unchanged from the matching getter of a.
 */
package com.google.android.libraries.navigation.internal.lx;

import com.google.android.libraries.navigation.internal.acw.es;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class e extends a {
    private final Supplier a;
    private final Consumer b;
    private final Function c;
    private final BiConsumer d;
    private final es e;

    /**
     * Arguments map to getters a() through e() in order, and each is checked with requireNonNull,
     * so a null throws NullPointerException here and no getter returns null.
     */
    public e(Supplier builders, Consumer appender, Function keys, BiConsumer countSetter, es fields) {
        this.a = Objects.requireNonNull(builders);
        this.b = Objects.requireNonNull(appender);
        this.c = Objects.requireNonNull(keys);
        this.d = Objects.requireNonNull(countSetter);
        this.e = Objects.requireNonNull(fields);
    }

    @Override
    public Supplier a() {
        return a;
    }

    @Override
    public Consumer b() {
        return b;
    }

    @Override
    public Function c() {
        return c;
    }

    @Override
    public BiConsumer d() {
        return d;
    }

    @Override
    public es e() {
        return e;
    }
}
