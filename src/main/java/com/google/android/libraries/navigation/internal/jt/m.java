package com.google.android.libraries.navigation.internal.jt;

import com.google.android.libraries.navigation.internal.aeb.bu;
import com.google.android.libraries.navigation.internal.akd.bg;

/** Sends requests to the server; the future holds the response. */
public interface m {
    bu b(bg request);
}
