// Stand-in for the Mapbox Maps SDK's Style (a renderer's style, not served): it names the loaded style and keeps its images.
package com.mapbox.maps

class Style(val styleUri: String) : MapboxStyleManager() {
    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
    }
}
