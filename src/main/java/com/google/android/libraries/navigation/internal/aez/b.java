package com.google.android.libraries.navigation.internal.aez;

/** Incident types, each with its proto number q. */
public enum b {
    ROAD_CLOSED(1),
    CRASH(2),
    SUSPECTED_JAM(3),
    POLICE_PRESENCE(4),
    MOBILE_SPEED_CAMERA(5),
    CONSTRUCTION(6),
    LANE_CLOSURE(7),
    OBJECT_ON_ROAD(8),
    FLOOD(9),
    FOG(10),
    SNOW(11);

    public final int q;

    b(int number) {
        this.q = number;
    }
}
