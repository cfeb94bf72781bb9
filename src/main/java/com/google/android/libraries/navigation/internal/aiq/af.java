/*
 * Builder of ag messages, returned by ag.bo(5); az writes into a mutable copy.
 */
package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link ag}. */
public final class af extends az {
    af(ag message) {
        super(message);
    }
}
