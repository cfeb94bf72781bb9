// Stand-in for the Google Navigation SDK's RouteSegment: the stretch of the route to one destination.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public final class RouteSegment {
    private final LatLng destinationLatLng;
    private final List<LatLng> latLngs;

    public RouteSegment(LatLng destinationLatLng, List<LatLng> latLngs) {
        this.destinationLatLng = destinationLatLng;
        this.latLngs = latLngs;
    }

    public LatLng getDestinationLatLng() {
        return destinationLatLng;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }
}
