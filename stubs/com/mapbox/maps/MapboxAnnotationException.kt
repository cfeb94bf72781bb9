// Stand-in for the Mapbox Maps SDK's MapboxAnnotationException (not served).
package com.mapbox.maps

class MapboxAnnotationException(message: String) : RuntimeException(message)
