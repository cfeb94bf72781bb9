package com.google.android.libraries.navigation.internal.pa;

/** An icon: the image it shows and the day/night colors it is tinted and outlined with. */
public final class ag {
    public final Object image;
    public final w tint;
    public final w outline;

    public ag(Object image, w tint, w outline) {
        this.image = image;
        this.tint = tint;
        this.outline = outline;
    }
}
