/*
 * Holds one guidance step: its maneuver, the side it is on, the turn type, the driving side and
 * the exit number. Each field is final and is set only in the constructor.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.DrivingSide;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

/**
 * One guidance step of a route.
 */
public final class Step {
    public final Maneuver maneuver;
    public final ManeuverSide side;
    public final TurnType turnType;
    public final DrivingSide drivingSide;
    public final int exitNumber;

    /**
     * The arguments are stored as given, with no checks, so any object field may be null and
     * exitNumber may be any int.
     */
    public Step(Maneuver maneuver, ManeuverSide side, TurnType turnType, DrivingSide drivingSide, int exitNumber) {
        this.maneuver = maneuver;
        this.side = side;
        this.turnType = turnType;
        this.drivingSide = drivingSide;
        this.exitNumber = exitNumber;
    }
}
