/*
 * Static factory for a day and night color pair; the private constructor keeps it from being
 * instantiated.
 */
package com.google.android.libraries.navigation.internal.w;

import com.google.android.libraries.navigation.internal.pa.ad$a;

/**
 * Builds day/night color pairs.
 */
public final class e {
    private e() {
    }

    public static a b(ad$a day, ad$a night) {
        return new a(day, night);
    }
}
