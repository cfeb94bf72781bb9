// Stand-in for the Google Navigation SDK's GpsAvailabilityChangeEvent: whether the GPS signal is lost and
// whether it is good enough to navigate.
package com.google.android.libraries.navigation;

public final class GpsAvailabilityChangeEvent {
    private final boolean gpsLost;
    private final boolean gpsValidForNavigation;

    public GpsAvailabilityChangeEvent(boolean gpsLost, boolean gpsValidForNavigation) {
        this.gpsLost = gpsLost;
        this.gpsValidForNavigation = gpsValidForNavigation;
    }

    public boolean isGpsLost() {
        return gpsLost;
    }

    public boolean isGpsValidForNavigation() {
        return gpsValidForNavigation;
    }
}
