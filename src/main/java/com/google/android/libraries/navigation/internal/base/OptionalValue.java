/*
 * Wraps a value; of() rejects null, so the absent case is AbsentValue.INSTANCE, and equality and
 * hashing go by the wrapped value.
 */
package com.google.android.libraries.navigation.internal.base;

import java.util.Objects;

/**
 * A value that may be absent (AbsentValue.INSTANCE).
 */
public class OptionalValue {
    private final Object value;

    OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(Objects.requireNonNull(value));
    }

    @Override
    public boolean equals(Object o) {
        // The subclass is ignored: only the wrapped values are compared, and null equals null.
        return o instanceof OptionalValue && Objects.equals(value, ((OptionalValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
