/*
 * Turn-type icon spec fixed to the TURN maneuver, so an entry fits only turn steps with a matching
 * side and the same turn type.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

final class TurnIconSpec extends TurnTypeIconSpec {
    public TurnIconSpec(ManeuverSide side, TurnType turnType, boolean mirrored, int iconResId) {
        super(Maneuver.TURN, side, turnType, mirrored, iconResId);
    }
}
