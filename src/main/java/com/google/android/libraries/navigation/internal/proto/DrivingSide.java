package com.google.android.libraries.navigation.internal.proto;

/**
 * The side of the road traffic drives on.
 */
public enum DrivingSide {
    LEFT,
    RIGHT
}
