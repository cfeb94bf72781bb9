package com.google.android.libraries.navigation.internal.eb;

/**
 * Map layers whose state a g reports.
 */
public enum b {
}
