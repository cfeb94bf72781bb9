/*
 * Contract for a plate restriction check: its plate type, a per-int restriction test, and a reset.
 */
package com.google.android.libraries.navigation.internal.licenseplates;

import com.google.android.libraries.navigation.internal.proto.PlateRestrictionType;

public interface RestrictionPolicy {
    PlateRestrictionType getPlateType();

    boolean isRestrictedOn(int i);

    void reset();
}
