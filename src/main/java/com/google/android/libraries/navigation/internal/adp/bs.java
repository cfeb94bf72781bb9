package com.google.android.libraries.navigation.internal.adp;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of bv. */
public final class bs extends az {
    bs(bv message) {
        super(message);
    }
}
