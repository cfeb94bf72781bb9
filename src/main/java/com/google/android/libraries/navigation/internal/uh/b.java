package com.google.android.libraries.navigation.internal.uh;

/**
 * Controls navigation.
 */
public interface b {
}
