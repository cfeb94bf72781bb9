/*
 * The single absent OptionalValue; it wraps null, which of() rejects.
 */
package com.google.android.libraries.navigation.internal.base;

public final class AbsentValue extends OptionalValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
        super(null);
    }
}
