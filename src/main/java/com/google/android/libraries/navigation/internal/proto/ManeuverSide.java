package com.google.android.libraries.navigation.internal.proto;

/**
 * The side a maneuver goes to.
 */
public enum ManeuverSide {
    SIDE_UNSPECIFIED(0),
    SIDE_LEFT(1),
    SIDE_RIGHT(2);

    public final int number;

    ManeuverSide(int number) {
        this.number = number;
    }

    /** The constant with this number, or null. */
    public static ManeuverSide forNumber(int number) {
        for (ManeuverSide value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
