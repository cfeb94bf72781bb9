// Stand-in for the Mapbox Maps SDK's telemetry event (the telemetry service is not served): a named event.
package com.mapbox.maps.module

class TelemetryEvent private constructor(val name: String) {
    companion object {
        fun create(name: String) = TelemetryEvent(name)
    }
}
