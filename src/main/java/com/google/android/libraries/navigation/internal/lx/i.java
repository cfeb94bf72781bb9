package com.google.android.libraries.navigation.internal.lx;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/** A summed field: a() reads it from a sample, b() writes it, c() merges two values, e() makes its noise. */
public final class i extends t {
    private final Function a;
    private final BiConsumer b;
    private final BinaryOperator c;
    private final ac e;

    public i(Function getter, BiConsumer setter, BinaryOperator merger, ac noise) {
        this.a = Objects.requireNonNull(getter);
        this.b = Objects.requireNonNull(setter);
        this.c = Objects.requireNonNull(merger);
        this.e = Objects.requireNonNull(noise);
    }

    @Override
    public Function a() {
        return a;
    }

    @Override
    public BiConsumer b() {
        return b;
    }

    @Override
    public BinaryOperator c() {
        return c;
    }

    public ac e() {
        return e;
    }
}
