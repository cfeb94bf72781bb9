/*
 * Builder of ai messages, returned by ai.bo(5) on a copy of the default.
 */
package com.google.android.libraries.navigation.internal.aiq;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link ai}. */
public final class ah extends az {
    ah(ai message) {
        super(message);
    }
}
