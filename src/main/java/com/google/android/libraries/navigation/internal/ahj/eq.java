/*
 * Builder of ex messages; az writes into a mutable copy of the message it is given.
 */
package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link ex}. */
public final class eq extends az {
    eq(ex message) {
        super(message);
    }
}
