/*
 * Holds one shared Mapbox telemetry event, created once when the class loads.
 */
package unnamed;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class MapTelemetry {
   public static final TelemetryEvent mapEvent = TelemetryEvent.Companion.create("androidauto/map");
}
