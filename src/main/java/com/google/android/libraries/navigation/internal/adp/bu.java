package com.google.android.libraries.navigation.internal.adp;

/** Navigation status of a status-duration sample; g is its proto number. */
public enum bu {
    UNKNOWN_STATUS(0);

    public final int g;

    bu(int number) {
        this.g = number;
    }
}
