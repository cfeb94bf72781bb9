package com.google.android.libraries.navigation.internal.iq;

/**
 * An event posted on the navigation event bus.
 */
public interface a {
}
