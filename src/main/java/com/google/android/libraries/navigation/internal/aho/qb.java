/*
 * Three incident severity levels, with ordinals 0 (LOW) to 2 (HIGH).
 */
package com.google.android.libraries.navigation.internal.aho;

/** Incident severity. */
public enum qb {
    LOW,
    MEDIUM,
    HIGH
}
