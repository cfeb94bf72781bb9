package com.google.android.libraries.navigation.internal.adq;

/** The moment a metric sample belongs to; m is its proto number. */
public enum au {
    UNKNOWN_MOMENT(0);

    public final int m;

    au(int number) {
        this.m = number;
    }

    /** The moment with this number, or null when there is none. */
    public static au b(int number) {
        for (au moment : values()) {
            if (moment.m == number) {
                return moment;
            }
        }
        return null;
    }
}
