package unnamed

import android.graphics.Bitmap
import com.mapbox.geojson.Point

/** What a new point annotation shows: the point is required. */
class PointAnnotationOptions {
    var point: Point? = null
    var iconImage: Bitmap? = null
    var iconAnchor: IconAnchor? = null
}
