/*
 * Icon spec that also holds a turn type, kept public because ManeuverIcons compares it directly;
 * it does not override matches.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

final class RoundaboutIconSpec extends ManeuverIconSpec {
    public final TurnType turnType;

    public RoundaboutIconSpec(Maneuver maneuver, ManeuverSide side, TurnType turnType, boolean mirrored, int iconResId) {
        super(maneuver, side, mirrored, iconResId);
        this.turnType = turnType;
    }

    /**
     * Short form for entries whose maneuver is ROUNDABOUT_ENTER_AND_EXIT.
     */
    public RoundaboutIconSpec(ManeuverSide side, TurnType turnType, boolean mirrored, int iconResId) {
        this(Maneuver.ROUNDABOUT_ENTER_AND_EXIT, side, turnType, mirrored, iconResId);
    }
}
