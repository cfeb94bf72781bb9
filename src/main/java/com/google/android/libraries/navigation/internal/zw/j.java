package com.google.android.libraries.navigation.internal.zw;

/**
 * Read side of an observable value.
 */
public final class j {
    Object value;

    j(Object value) {
        this.value = value;
    }
}
