// Stand-in for the Mapbox Maps SDK's CameraOptions (not served): a camera change, null where it keeps the current value.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(
    val center: Point?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double? = null,
    val padding: EdgeInsets? = null,
) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun bearing(bearing: Double?) = apply { this.bearing = bearing }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }

        fun build() = CameraOptions(center, zoom, bearing, pitch, padding)
    }
}
