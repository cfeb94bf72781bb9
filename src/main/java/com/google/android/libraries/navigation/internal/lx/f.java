package com.google.android.libraries.navigation.internal.lx;

import java.util.Objects;
import java.util.function.BiConsumer;

/** One key part: a value with the setter that writes it. */
public final class f extends p {
    private final Object a;
    private final BiConsumer b;

    public f(Object value, BiConsumer setter) {
        this.a = Objects.requireNonNull(value);
        this.b = Objects.requireNonNull(setter);
    }

    @Override
    public Object a() {
        return a;
    }

    @Override
    public BiConsumer b() {
        return b;
    }
}
