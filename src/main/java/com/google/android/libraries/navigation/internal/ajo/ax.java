package com.google.android.libraries.navigation.internal.ajo;

/** Enum field c of the report; k is its proto number. */
public enum ax {
    UNKNOWN(0);

    public final int k;

    ax(int number) {
        this.k = number;
    }
}
