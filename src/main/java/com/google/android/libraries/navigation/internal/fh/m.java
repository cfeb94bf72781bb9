package com.google.android.libraries.navigation.internal.fh;

import com.google.android.libraries.navigation.internal.ahj.ew;

import java.util.function.Function;

/** The type number of a known incident, as sent in a request. */
final class m {
    static final Function<ew, Integer> a = incident -> incident.b;

    private m() {
    }
}
