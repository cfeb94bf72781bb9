/*
 * Collects key-value pairs in a LinkedHashMap and hands out read-only copies that keep the order
 * in which keys were first put; put returns the builder so calls can chain.
 */
package com.google.android.libraries.navigation.internal.collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an unmodifiable map that keeps insertion order.
 */
public final class MapBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    /**
     * A duplicate key replaces its value but keeps its first position.
     */
    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public Map<Object, Object> build() {
        // The copy is taken first, so later puts leave maps already built unchanged.
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
