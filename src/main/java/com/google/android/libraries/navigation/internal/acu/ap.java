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
}
