// Stand-in for the Mapbox Maps SDK's MapboxStyleException (not served).
package com.mapbox.maps

class MapboxStyleException(message: String) : RuntimeException(message)
