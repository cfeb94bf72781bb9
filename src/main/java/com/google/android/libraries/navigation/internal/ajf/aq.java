/*
 * Builder of ar messages, made by ar.u; az writes into a mutable copy.
 */
package com.google.android.libraries.navigation.internal.ajf;

import com.google.android.libraries.navigation.internal.akd.az;

/** Builder of {@link ar}. */
public final class aq extends az {
    aq(ar message) {
        super(message);
    }
}
