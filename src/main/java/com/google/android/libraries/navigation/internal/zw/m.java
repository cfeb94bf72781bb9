package com.google.android.libraries.navigation.internal.zw;

import com.google.android.libraries.navigation.internal.acu.a;

/**
 * An observable value; a is what readers are handed.
 */
public final class m {
    public final j a;
    private final com.google.android.libraries.navigation.internal.acu.a sameValue;

    public m() {
        this(com.google.android.libraries.navigation.internal.acu.a.a);
    }

    /** Changes count only when sameValue tells the old and new values apart. */
    public m(com.google.android.libraries.navigation.internal.acu.a sameValue) {
        this.a = new j(null);
        this.sameValue = sameValue;
    }

    /** Sets the value, telling the listeners if it changed. */
    public void c(Object value) {
        if (!sameValue.b(a.value, value)) {
            a.set(value);
        }
    }
}
