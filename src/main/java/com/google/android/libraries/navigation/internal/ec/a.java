package com.google.android.libraries.navigation.internal.ec;

import com.google.android.libraries.navigation.internal.zw.j;

/** Publishes the device location (an eh.w) as it changes. */
public interface a {
    j b();
}
