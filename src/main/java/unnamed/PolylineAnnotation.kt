package unnamed

import com.mapbox.geojson.LineString

/** A line on the map in a CSS colour, its width in pixels. */
class PolylineAnnotation(
    val geometry: LineString,
    val lineColor: String?,
    val lineWidth: Double?,
)
