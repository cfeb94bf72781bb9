// Stand-in for the Mapbox Maps SDK's render thread (a renderer, not served): it only keeps the surface size.
package com.mapbox.maps.renderer

class MapboxRenderThread {
    var width = 0
        private set
    var height = 0
        private set

    fun onSurfaceSizeChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
}
