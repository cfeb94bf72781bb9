package com.google.android.libraries.navigation.internal.proto;

/**
 * How sharp a turn is.
 */
public enum TurnType {
    TURN_UNKNOWN,
    TURN_NORMAL,
    TURN_SLIGHT,
    TURN_KEEP,
    TURN_SHARP,
    TURN_UTURN,
    TURN_STRAIGHT
}
