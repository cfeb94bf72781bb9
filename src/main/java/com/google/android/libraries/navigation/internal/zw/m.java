package com.google.android.libraries.navigation.internal.zw;

/**
 * An observable value; a is what readers are handed.
 */
public final class m {
    public final j a;

    public m() {
        this.a = new j(null);
    }
}
