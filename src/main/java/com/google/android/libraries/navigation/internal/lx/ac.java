package com.google.android.libraries.navigation.internal.lx;

/** Supplies the transform for a metric field. */
public interface ac {
    /** The default for Integer fields: two-sided geometric noise. */
    ac b = new w();

    ao a();
}
