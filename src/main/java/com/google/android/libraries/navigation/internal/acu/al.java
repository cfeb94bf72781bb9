package com.google.android.libraries.navigation.internal.acu;

import java.util.Objects;
import java.util.function.Function;

/** A value that may be absent. */
public final class al<T> {
    private final T value;

    private al(T value) {
        this.value = value;
    }

    /** Holds value, or nothing when it is null. */
    public static <T> al<T> i(T value) {
        return new al<>(value);
    }

    /** The value mapped by function, or nothing when absent. */
    public <R> al<R> g(Function<? super T, ? extends R> function) {
        return new al<>(value == null ? null : function.apply(value));
    }

    /** The value, or null when absent. */
    public T f() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof al && Objects.equals(((al<?>) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
