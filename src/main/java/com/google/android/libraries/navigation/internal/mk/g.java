package com.google.android.libraries.navigation.internal.mk;

/**
 * Builds debug information under one key.
 */
public final class g extends f {
    public g(String key) {
        super(key);
    }

    public g t(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
