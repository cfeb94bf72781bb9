package com.google.android.libraries.navigation.internal.adp;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of ca. */
public final class br extends az {
    br(ca message) {
        super(message);
    }
}
