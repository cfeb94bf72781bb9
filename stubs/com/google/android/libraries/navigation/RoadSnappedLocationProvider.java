// Stand-in for the Google Navigation SDK's RoadSnappedLocationProvider: only the listener that hears
// road-snapped and raw locations and GPS availability.
package com.google.android.libraries.navigation;

import android.location.Location;

public interface RoadSnappedLocationProvider {
    interface LocationListener {
        void onLocationChanged(Location location);

        void onRawLocationUpdate(Location location);
    }

    interface GpsAvailabilityEnhancedLocationListener extends LocationListener {
        void onGpsAvailabilityUpdate(boolean isGpsAvailable);

        void onGpsAvailabilityChange(GpsAvailabilityChangeEvent event);
    }
}
