/*
 * Holds drawable resource ids for the destination, ferry, ferry-train and generic maneuver
 * guidance icons; the private constructor prevents instances.
 */
package com.google.android.libraries.navigation.internal.guidanceres;

import com.calsaren.want_to_ride.R;

/**
 * Drawable ids of the guidance icons.
 */
public final class GuidanceIcons {
    public static final int destination = R.drawable.guidance_destination;
    public static final int ferry = R.drawable.guidance_ferry;
    public static final int ferryTrain = R.drawable.guidance_ferry_train;
    public static final int genericManeuver = R.drawable.guidance_generic_maneuver;

    private GuidanceIcons() {
    }
}
