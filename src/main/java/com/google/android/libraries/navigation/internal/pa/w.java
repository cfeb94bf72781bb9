package com.google.android.libraries.navigation.internal.pa;

/**
 * A UI color that has one ARGB value for day and one for night.
 */
public final class w {
    public final int day;
    public final int night;

    public w(int day, int night) {
        this.day = day;
        this.night = night;
    }
}
