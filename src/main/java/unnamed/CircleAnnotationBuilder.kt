/*
 * Collects circle style settings and a point geometry in mutable fields, and build turns them into
 * a CircleAnnotation. Only style fields that are non-null are written into the JSON properties
 * under their style keys, so an unset style is absent from the object rather than stored as null.
 * The draggable flag and custom data are applied to the annotation after it is constructed.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxAnnotationException

class CircleAnnotationBuilder : AnnotationBuilder {
  override fun build(
    id: String,
    annotationManager: AnnotationManager<*>,
  ): MapFeature {
    // Without geometry, build throws MapboxAnnotationException before any properties are created.
    if (geometry == null) {
      throw MapboxAnnotationException("geometry field is required")
    }

    val properties = JsonObject()
    circleSortKey?.let { properties.addProperty("circle-sort-key", it) }
    circleBlur?.let { properties.addProperty("circle-blur", it) }
    circleColor?.let { properties.addProperty("circle-color", it) }
    circleOpacity?.let { properties.addProperty("circle-opacity", it) }
    circleRadius?.let { properties.addProperty("circle-radius", it) }
    circleStrokeColor?.let { properties.addProperty("circle-stroke-color", it) }
    circleStrokeOpacity?.let { properties.addProperty("circle-stroke-opacity", it) }
    circleStrokeWidth?.let { properties.addProperty("circle-stroke-width", it) }

    // The !! is needed because geometry is a mutable property, which the compiler cannot
    // smart-cast after the null check above.
    return CircleAnnotation(id, annotationManager, properties, geometry!!).apply {
      isDraggable = this@CircleAnnotationBuilder.draggable
      this@CircleAnnotationBuilder.data?.let { this.setCustomData(it) }
    }
  }

  var draggable: Boolean = false
  var data: JsonElement? = null
  var geometry: Point? = null
  var circleBlur: Double? = null
  var circleColor: String? = null
  var circleOpacity: Double? = null
  var circleRadius: Double? = null
  var circleSortKey: Double? = null
  var circleStrokeColor: String? = null
  var circleStrokeOpacity: Double? = null
  var circleStrokeWidth: Double? = null
}
