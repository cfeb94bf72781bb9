package com.google.android.libraries.geo.mapcore.renderer;

import java.util.HashMap;
import java.util.Map;

/**
 * A label or icon laid out from an atlas entry: its key a_2 in atlas i and its extent.
 */
public class ew {
    public final Atlas i;
    public final Object a_2;
    private final float width;
    private final float height;

    public ew(Atlas atlas, Object key, float width, float height) {
        this.i = atlas;
        this.a_2 = key;
        this.width = width;
        this.height = height;
    }

    public float a() {
        return width;
    }

    public float b() {
        return height;
    }

    /** Gives the atlas entry back. */
    public void c() {
        i.entries.remove(a_2);
    }

    /** The entries that items are laid out from, by key. */
    public static class Atlas {
        final Map<Object, Object> entries = new HashMap<>();

        public void put(Object key, Object entry) {
            entries.put(key, entry);
        }

        /** The entry of key, or null once it is gone. */
        public Object g(Object key) {
            return entries.get(key);
        }
    }
}
