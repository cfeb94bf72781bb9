package com.google.android.libraries.navigation.internal.ly;

import java.util.function.BinaryOperator;

/** Merges two Integer field values by adding them. */
final class b implements BinaryOperator {
    static final b a = new b();

    private b() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return (Integer) first + (Integer) second;
    }
}
