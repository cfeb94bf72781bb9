package com.google.android.libraries.geo.mapcore.renderer;

/** The textures bound to each texture unit for one draw. */
public class ai {
    private final fd[] units = new fd[8];

    /** The texture in unit, or null. */
    public fd c(int unit) {
        return units[unit];
    }

    /** Binds texture to unit. */
    public void bind(int unit, fd texture) {
        units[unit] = texture;
    }
}
