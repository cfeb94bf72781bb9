// Stand-in for the Mapbox Maps SDK's ImageStretches (not served): a stretchable pixel range of an image.
package com.mapbox.maps

data class ImageStretches(val first: Float, val second: Float)
