/*
 * Parcelable description of one maneuver icon: the maneuver and side it applies to, the drawable
 * resource to load, and whether that drawable is shown mirrored. ManeuverIcons scans a table of
 * these with matches, and subclasses narrow that test by turn type.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.directions.Maneuver;
import com.google.android.libraries.navigation.internal.proto.ManeuverSide;
import com.google.android.libraries.navigation.internal.proto.TurnType;

public class ManeuverIconSpec implements Parcelable {
    public static final Parcelable.Creator<ManeuverIconSpec> CREATOR = new ManeuverIconSpecCreator();
    public final Maneuver maneuver;
    public final boolean mirrored;
    protected final ManeuverSide side;
    public final int iconResId;

    public ManeuverIconSpec() {
        this.maneuver = null;
        this.side = null;
        this.mirrored = false;
        this.iconResId = 0;
    }

    public ManeuverIconSpec(Maneuver maneuver, ManeuverSide side, boolean mirrored, int iconResId) {
        this.maneuver = maneuver;
        this.side = side;
        this.mirrored = mirrored;
        this.iconResId = iconResId;
    }

    /**
     * Requires the very same Maneuver constant; SIDE_UNSPECIFIED on this spec acts as a wildcard
     * for any side, otherwise the sides must be identical. The turn type and int arguments are
     * ignored here; TurnTypeIconSpec checks the turn type.
     */
    public boolean matches(Maneuver maneuver, ManeuverSide side, TurnType turnType, int i) {
        if (this.maneuver != maneuver) {
            return false;
        }
        ManeuverSide ownSide = this.side;
        if (ownSide == ManeuverSide.SIDE_UNSPECIFIED || ownSide == side) {
            return true;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes four ints in a fixed order: maneuver number, side number, 1 or 0 for mirrored, then
     * the resource id, with -1 standing for a null maneuver or side. The Parcel constructor reads
     * them back in the same order, so both must change together.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Maneuver ownManeuver = this.maneuver;
        parcel.writeInt(ownManeuver == null ? -1 : ownManeuver.number);
        ManeuverSide ownSide = this.side;
        parcel.writeInt(ownSide != null ? ownSide.number : -1);
        parcel.writeInt(this.mirrored ? 1 : 0);
        parcel.writeInt(this.iconResId);
    }

    public ManeuverIconSpec(Parcel parcel) {
        this.maneuver = Maneuver.forNumber(parcel.readInt());
        this.side = ManeuverSide.forNumber(parcel.readInt());
        this.mirrored = parcel.readInt() != 0;
        this.iconResId = parcel.readInt();
    }
}
