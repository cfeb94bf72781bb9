/*
 * Checks the circle annotation manager created through AnnotationPlugin: creating circles from a
 * builder, the properties and custom data each circle carries, the layer bindings, and deletion.
 * Each circle stores its style values in a JSON object. The manager binds a property on its layers
 * to a per-feature "get" expression only once some circle sets that property. The plugin must be
 * registered with a MapController first, otherwise creating a manager throws.
 */
package unnamed

import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxAnnotationException
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.InvalidPluginConfigurationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CircleAnnotationManagerTest {
    private val plugin = AnnotationPlugin()

    private fun manager(): CircleAnnotationManager {
        // Registration hands the plugin its map; without it the manager cannot be created, as the
        // last test shows.
        MapController(MapboxMap()).createPlugin("annotation", plugin)
        return plugin.createAnnotationManager(AnnotationType.Circle, null) as CircleAnnotationManager
    }

    @Test
    fun createUpdateAndDeleteCircles() {
        val manager = manager()
        val circle = manager.create(CircleAnnotationBuilder().apply {
            geometry = Point.fromLngLat(2.35, 48.85)
            circleColor = "#ff0000"
            circleRadius = 8.0
            data = JsonPrimitive("rider 1")
        })

        assertEquals(listOf(circle), manager.features)
        assertEquals("#ff0000", circle.properties.get("circle-color").asString)
        assertEquals("rider 1", circle.getCustomData()!!.asString)
        // Properties the builder never set are left out of the feature's JSON.
        assertFalse(circle.properties.has("circle-blur"))
        // The properties the circle sets are read per feature on both layers; the others keep the layer default.
        for (layer in listOf(manager.newBinding!!, manager.previousBinding!!)) {
            assertEquals(listOf("get", "circle-color"), layer.properties["circle-color"])
            assertEquals(listOf("get", "circle-radius"), layer.properties["circle-radius"])
            assertFalse(layer.properties.containsKey("circle-blur"))
        }

        circle.properties.addProperty("circle-stroke-width", 2.0)
        // refresh pushes the changed properties to the manager, which then binds the new property
        // on the layer.
        circle.refresh()
        assertEquals(listOf("get", "circle-stroke-width"), manager.newBinding!!.properties["circle-stroke-width"])

        manager.delete(circle)
        assertTrue(manager.features.isEmpty())
    }

    @Test
    fun geometryAndMapAreRequired() {
        val manager = manager()
        // A builder without geometry fails at create, and nothing is added.
        assertThrows(MapboxAnnotationException::class.java) { manager.create(CircleAnnotationBuilder()) }
        assertTrue(manager.features.isEmpty())
        // Built directly with no data, the circle has no custom data.
        assertNull(CircleAnnotationBuilder().apply { geometry = Point.fromLngLat(0.0, 0.0) }
            .build("c", manager).getCustomData())
        assertThrows(InvalidPluginConfigurationException::class.java) {
            AnnotationPlugin().createAnnotationManager(AnnotationType.Circle, null)
        }
    }
}
