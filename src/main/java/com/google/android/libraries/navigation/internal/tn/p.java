/*
 * Navigation mode stored in field c_2 of each i event.
 */
package com.google.android.libraries.navigation.internal.tn;

/** Navigation modes. */
public enum p {
    OFF,
    FREE_NAV,
    GUIDED_NAV
}
