/*
 * Known-incident message with its type numbers in a; u hands it to a new er builder.
 */
package com.google.android.libraries.navigation.internal.ahj;

import com.google.android.libraries.navigation.internal.akd.az;
import com.google.android.libraries.navigation.internal.akd.bg;
import com.google.android.libraries.navigation.internal.akd.bx;

/** Incidents already known: their type numbers a. */
public final class eu extends bg {
    public static final eu b = new eu();

    /**
     * The fixed empty default: add throws until bg.J supplies a modifiable copy.
     */
    public bx a = new bx();

    private eu() {
    }

    @Override
    public az u() {
        return new er(this);
    }
}
