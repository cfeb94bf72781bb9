// Stand-in for the Mapbox Maps SDK's Image (not served): RGBA pixels, four bytes each.
package com.mapbox.maps

class Image(val width: Int, val height: Int, val data: ByteArray)
