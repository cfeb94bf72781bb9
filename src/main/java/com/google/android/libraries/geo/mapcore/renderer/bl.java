package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A GL buffer object: its GL name and a label. The shared handle a stands for "no buffer".
 */
public final class bl {
    public static final bl a = new bl(0, "");

    public final int id;
    public final String label;

    bl(int id, String label) {
        this.id = id;
        this.label = label;
    }

    /** Whether this is a created buffer rather than the empty handle. */
    public boolean a() {
        return this != a;
    }
}
