package com.google.android.libraries.navigation.internal.ajf;

/** Request kinds by number; e asks for incidents along the route. */
public final class z {
    public static final int e = 5;

    private z() {
    }
}
