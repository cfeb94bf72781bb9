package com.google.android.libraries.navigation.internal.adp;

/** Enum field g of the report; e is its proto number. */
public enum bx {
    UNKNOWN(0);

    public final int e;

    bx(int number) {
        this.e = number;
    }
}
