// Stand-in for the Mapbox Maps SDK's EdgeInsets (not served): distances in pixels from each edge of the surface.
package com.mapbox.maps

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double) : java.io.Serializable
