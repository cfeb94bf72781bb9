/*
 * Turn-type icon spec fixed to the OFF_RAMP maneuver, so an entry fits only off-ramp steps with a
 * matching side and the same turn type.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

final class OffRampIconSpec extends TurnTypeIconSpec {
    public OffRampIconSpec(ManeuverSide side, TurnType turnType, boolean mirrored, int iconResId) {
        super(Maneuver.OFF_RAMP, side, turnType, mirrored, iconResId);
    }
}
