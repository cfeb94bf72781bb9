package com.google.android.libraries.navigation.internal.w;

import com.google.android.libraries.navigation.internal.pa.ad$a;

/**
 * A day color and a night color.
 */
public final class a {
    public final ad$a day;
    public final ad$a night;

    a(ad$a day, ad$a night) {
        this.day = day;
        this.night = night;
    }
}
