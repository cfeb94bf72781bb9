// Stand-in for the Google Navigation SDK's Navigator (the SDK is not served): the guidance engine as the
// plug-in reads and drives it. Whoever starts navigation hands one in; the default members are those of a
// navigator with no guidance engine behind it: no route, nothing to stop, and no turn-by-turn service.
package com.google.android.libraries.navigation;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collections;
import java.util.List;

public interface Navigator {
    /** The time and distance left to the next destination, or null before a route is set. */
    TimeAndDistance getCurrentTimeAndDistance();

    default void stopGuidance() {
    }

    default void clearDestinations() {
    }

    /** The simulator; with no engine there is no simulated location to unset. */
    default Simulator getSimulator() {
        return () -> { };
    }

    /**
     * Asks the engine to send turn-by-turn updates to the app's service [serviceName]; false when it cannot,
     * as with no engine behind this navigator.
     */
    default boolean registerServiceForNavUpdates(String packageName, String serviceName,
            NavigationUpdatesOptions options) {
        return false;
    }

    default void unregisterServiceForNavUpdates() {
    }

    default List<RouteSegment> getRouteSegments() {
        return Collections.emptyList();
    }

    /** The route travelled since guidance started. */
    default List<LatLng> getTraveledRoute() {
        return Collections.emptyList();
    }

    /** [guidance]: flags 0 silent, 2 alerts only, 4 duck others, with 8 vibration and 1 Bluetooth audio. */
    default void setAudioGuidance(int guidance) {
    }

    default void setSpeedAlertOptions(SpeedAlertOptions options) {
    }

    interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    interface ReroutingListener {
        void onReroutingRequestedByOffRoute();
    }
}
