package com.google.android.libraries.navigation.internal.fh;

import java.util.List;

/** The incident cache: its entries a (of b), newest first. */
public final class d {
    public final List<b> a;

    public d(List<b> entries) {
        this.a = entries;
    }
}
