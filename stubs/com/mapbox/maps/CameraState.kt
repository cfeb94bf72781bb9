// Stand-in for the Mapbox Maps SDK's CameraState (not served): where the map's camera stands.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraState(
    val center: Point,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double = 0.0,
    val padding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0),
)
