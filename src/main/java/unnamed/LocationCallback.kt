package unnamed

import com.mapbox.geojson.Point

/** Hears each new position of the location component. */
interface LocationCallback {
    fun onPointChanged(point: Point)
}
