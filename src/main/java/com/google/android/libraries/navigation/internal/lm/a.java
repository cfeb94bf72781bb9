package com.google.android.libraries.navigation.internal.lm;

import com.google.android.libraries.navigation.internal.pa.w;

/**
 * Turns a day/night pair into a UI color.
 */
public final class a {
    private a() {
    }

    public static w a(com.google.android.libraries.navigation.internal.w.a pair) {
        return new w(pair.day.argb, pair.night.argb);
    }
}
