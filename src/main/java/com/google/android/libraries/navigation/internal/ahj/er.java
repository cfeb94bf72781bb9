/*
 * Builder of eu messages, made by eu.u; az writes into a mutable copy.
 */
package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link eu}. */
public final class er extends az {
    er(eu message) {
        super(message);
    }
}
