package com.google.android.libraries.navigation.internal.eh;

/** A device location: latitude b_2 and longitude c in degrees. */
public final class w {
    public final double b_2;
    public final double c;

    public w(double latitude, double longitude) {
        this.b_2 = latitude;
        this.c = longitude;
    }
}
