package unnamed

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate

/** A circle at a map point; its style lives in the JSON properties by style-spec name. */
class CircleAnnotation(
    id: String,
    private val annotationManager: AnnotationManager<*>,
    jsonObject: JsonObject,
    point: Point,
) : MapFeature(id, jsonObject, point) {
    override fun createGeometry(mapboxMap: MapboxMap, context: Reference): Geometry =
        mapboxMap.coordinateForPixel(ScreenCoordinate(context.x, context.y))

    @Suppress("UNCHECKED_CAST")
    override fun refresh() {
        (annotationManager as AnnotationManager<CircleAnnotation>).update(this)
    }
}
