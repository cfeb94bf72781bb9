/*
 * Recreates ManeuverIconSpec objects from a Parcel through the spec's Parcel constructor, and
 * makes arrays of the asked size filled with nulls, as Parcelable.Creator requires.
 */
package com.google.android.libraries.navigation.internal.maneuvericons;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a ManeuverIconSpec back from a Parcel.
 */
final class ManeuverIconSpecCreator implements Parcelable.Creator<ManeuverIconSpec> {
    @Override
    public ManeuverIconSpec createFromParcel(Parcel parcel) {
        return new ManeuverIconSpec(parcel);
    }

    @Override
    public ManeuverIconSpec[] newArray(int size) {
        return new ManeuverIconSpec[size];
    }
}
