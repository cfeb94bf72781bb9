package com.google.android.libraries.navigation.internal.mk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Debug information: a key and the named values under it, in the order they were added.
 */
public abstract class f {
    final String key;
    final Map<String, Object> values = new LinkedHashMap<>();

    f(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key + values;
    }
}
