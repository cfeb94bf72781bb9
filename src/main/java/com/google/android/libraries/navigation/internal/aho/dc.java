package com.google.android.libraries.navigation.internal.aho;

/** Factual UGC parameters. */
public final class dc {
    public cc b = cc.UNSET;

    /** The factual UGC state. */
    public cc c() {
        return b;
    }
}
