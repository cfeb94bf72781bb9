package unnamed

import com.mapbox.geojson.LineString

/** What a new polyline annotation shows: the geometry is required. */
class PolylineAnnotationOptions {
    var geometry: LineString? = null
    var lineColor: String? = null
    var lineWidth: Double? = null
}
