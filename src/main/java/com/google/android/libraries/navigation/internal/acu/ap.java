package com.google.android.libraries.navigation.internal.acu;

import com.google.common.base.Preconditions;

/** Argument checks. */
public final class ap {
    private ap() {
    }

    /** Throws IllegalArgumentException with the %s template filled in when the condition fails. */
    public static void f(boolean condition, String template, Object argument) {
        Preconditions.checkArgument(condition, template, argument);
    }

    /** Throws IllegalArgumentException with the template filled in when the condition fails. */
    public static void g(boolean condition, String template, int first, int second) {
        Preconditions.checkArgument(condition, template, first, second);
    }

    /** Throws IllegalArgumentException with the template filled in when the condition fails. */
    public static void d(boolean condition, String template, int argument) {
        Preconditions.checkArgument(condition, template, argument);
    }

    /** Throws IllegalStateException when the condition fails. */
    public static void j(boolean condition) {
        Preconditions.checkState(condition);
    }

    /** Throws NullPointerException when the reference is null; returns it otherwise. */
    public static <T> T r(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
