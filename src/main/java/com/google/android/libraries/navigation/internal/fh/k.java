package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.ahj.ez;
import com.google.common.base.Function;

/** Reads the server's answer to an incident request as the mid-trip config. */
final class k {
    static final Function<Object, ez> a = response -> (ez) response;

    private k() {
    }
}
