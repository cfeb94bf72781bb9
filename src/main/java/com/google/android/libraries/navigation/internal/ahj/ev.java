/*
 * Builder of ew messages; az keeps a mutable copy of the message and writes into it.
 */
package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link ew}. */
public final class ev extends az {
    ev(ew message) {
        super(message);
    }
}
