package com.google.android.libraries.navigation.internal.adn;

/**
 * A value that is known by one int id.
 */
public interface cq {
    int a();
}
