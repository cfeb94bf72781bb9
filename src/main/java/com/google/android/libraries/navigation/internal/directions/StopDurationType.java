package com.google.android.libraries.navigation.internal.directions;

/**
 * The unit of a stop duration.
 */
public enum StopDurationType {
    STOP_DURATION_TYPE_UNSPECIFIED(0),
    SECONDS(1),
    UNRECOGNIZED(-1);

    public final int number;

    StopDurationType(int number) {
        this.number = number;
    }

    /** The type with this number, or null. */
    public static StopDurationType forNumber(int number) {
        for (StopDurationType type : values()) {
            if (type.number == number && type != UNRECOGNIZED) {
                return type;
            }
        }
        return null;
    }
}
