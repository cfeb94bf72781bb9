package com.google.android.libraries.navigation.internal.adh;

/** A point on the earth in degrees. */
public final class h {
    public final double a;
    public final double b;

    private h(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }

    public static h a(double latitude, double longitude) {
        return new h(latitude, longitude);
    }
}
