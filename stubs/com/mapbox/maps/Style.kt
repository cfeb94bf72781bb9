// Stand-in for the Mapbox Maps SDK's Style (a renderer's style, not served): it only names the loaded style.
package com.mapbox.maps

class Style(val styleUri: String) {
    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
    }
}
