package unnamed

import android.graphics.Bitmap
import com.mapbox.geojson.Point

/** An icon at a map point; a changed geometry shows after the manager's update. */
class PointAnnotation(
    var geometry: Point,
    val iconImage: Bitmap?,
    val iconAnchor: IconAnchor?,
)
