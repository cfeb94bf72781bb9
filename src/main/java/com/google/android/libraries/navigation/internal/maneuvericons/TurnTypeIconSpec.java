/*
 * Icon spec that adds an exact turn-type check to the maneuver and side test it inherits; the
 * turn, on-ramp and off-ramp specs all build on it.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

class TurnTypeIconSpec extends ManeuverIconSpec {
    private final TurnType turnType;

    public TurnTypeIconSpec(Maneuver maneuver, ManeuverSide side, TurnType turnType, boolean mirrored, int iconResId) {
        super(maneuver, side, mirrored, iconResId);
        this.turnType = turnType;
    }

    @Override
    public final boolean matches(Maneuver maneuver, ManeuverSide side, TurnType turnType, int i) {
        // Final, so every subclass keeps this combined test: turn type first, then maneuver and
        // side through the base class.
        return this.turnType == turnType && super.matches(maneuver, side, turnType, i);
    }
}
