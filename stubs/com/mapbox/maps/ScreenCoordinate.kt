// Stand-in for the Mapbox Maps SDK's ScreenCoordinate (not served): a pixel on the map surface.
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double)
