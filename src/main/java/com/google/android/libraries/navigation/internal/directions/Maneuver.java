/*
 * Names each kind of guidance step with a fixed number, and forNumber maps a number back to its
 * constant by scanning all of them.
 */
package com.google.android.libraries.navigation.internal.directions;

/**
 * What a guidance step does.
 */
public enum Maneuver {
    MANEUVER_UNKNOWN(0),
    DEPART(1),
    DESTINATION(2),
    NAME_CHANGE(3),
    TURN(4),
    ON_RAMP(5),
    OFF_RAMP(6),
    UTURN(7),
    FORK(8),
    MERGE(9),
    STRAIGHT(10),
    FERRY(11),
    FERRY_TRAIN(12),
    ROUNDABOUT_ENTER(13),
    ROUNDABOUT_EXIT(14),
    ROUNDABOUT_ENTER_AND_EXIT(15);

    public final int number;

    Maneuver(int number) {
        this.number = number;
    }

    /** The constant with this number, or null. */
    public static Maneuver forNumber(int number) {
        // The scan covers all sixteen constants, so 13 gives ROUNDABOUT_ENTER, while any number
        // outside 0 to 15, such as -1, falls through to null, which callers must handle.
        for (Maneuver value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
