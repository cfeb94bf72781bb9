// Stand-in for the Mapbox Maps SDK's MapSurface (a renderer, not served): it draws nothing and only
// keeps the map that the code styles and moves.
package com.mapbox.maps

import android.content.Context
import android.view.Surface

class MapSurface(
    val context: Context,
    surface: Surface?,
    mapInitOptions: MapInitOptions,
) {
    val mapboxMap = MapboxMap()

    /** With no renderer behind it, starting, stopping and destroying the map draws or frees nothing. */
    fun onStart() {}

    fun onStop() {}

    fun onDestroy() {}

    fun surfaceCreated() {}

    fun surfaceDestroyed() {}

    /** The host gave the surface a new size in pixels. */
    fun surfaceChanged(width: Int, height: Int) {
        mapboxMap.width = width
        mapboxMap.height = height
    }
}
