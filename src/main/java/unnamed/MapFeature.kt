/*
 * Abstract base for a map feature that keeps an id, a properties object, a geometry and draggable
 * and dirty flags, while subclasses build the geometry and refresh. Custom data is kept inside the
 * properties object under one fixed key, so it travels with the other properties.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapboxMap

/**
 * Abstract map feature base class.
 *
 * Handles properties which should be common to all map features.
 */
abstract class MapFeature(
  @JvmField val id: String,
  jsonObject: JsonObject,
  geometry: CoordinateContainer<*>
) {
  @JvmField var isDraggable: Boolean = false
  @JvmField var isDirty: Boolean = false
  /**
   * The passed JsonObject is kept by reference, so later changes to it show up here and the
   * reverse.
   */
  @JvmField val properties: JsonObject = jsonObject
  @JvmField var geometry: Geometry = geometry

  abstract fun createGeometry(mapboxMap: MapboxMap, context: Reference): Geometry

  abstract fun refresh()

  /**
   * Returns null until setCustomData has stored a value, and each set replaces the previous value.
   */
  fun getCustomData(): JsonElement? = properties.get(CUSTOM_DATA_KEY)

  fun setCustomData(element: JsonElement) {
    properties.add(CUSTOM_DATA_KEY, element)
  }

  private companion object {

    private const val CUSTOM_DATA_KEY = "custom_data"
  }
}
