/*
 * Tests glue code around the map SDK's types. A controller creates, looks up and destroys plug-ins
 * and receives surface sizes through a deferred runnable. An insets listener records insets, style
 * images are added or refused, lights and ornament settings describe themselves, and Gson reads
 * render-frame events from JSON.
 */
package unnamed

import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Image
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.Style
import com.mapbox.maps.renderer.MapboxRenderThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MapPluginTest {
    @Test
    fun pluginsRunThroughTheirLifecycleAndHearTheSize() {
        val map = MapboxMap()
        val controller = MapController(map)
        val holder = ViewLifecycleHolder()
        controller.createPlugin("size", holder)
        assertSame(holder, controller.getPlugin("size"))

        // Mode 0 sends the 800 by 480 size to the controller's map, and mode 1 below sends its
        // size to a render thread instead.
        DeferredCallRunnable(800, 480, 0, controller).run()
        // The middle of the 800 x 480 surface is the camera centre.
        assertEquals(Point.fromLngLat(0.0, 0.0), map.coordinateForPixel(ScreenCoordinate(400.0, 240.0)))
        val renderThread = MapboxRenderThread()
        DeferredCallRunnable(640, 360, 1, renderThread).run()
        assertEquals(640 to 360, renderThread.width to renderThread.height)

        holder.pending.add("frame")
        // onDestroy clears the plug-in's pending work and removes it from the controller.
        controller.onDestroy()
        assertTrue(holder.pending.isEmpty())
        assertNull(controller.getPlugin("size"))
    }

    @Test
    fun insetsAreRecordedAndOtherValuesRefused() {
        val host = MapViewHost()
        InsetsListener(host).onEdgeInsets(EdgeInsets(1.0, 2.0, 3.0, 4.0))
        assertTrue(host.insetsReceived)
        // A value that is not an EdgeInsets fails the cast with ClassCastException.
        assertThrows(ClassCastException::class.java) { InsetsListener(MapViewHost()).onEdgeInsets("insets") }
    }

    @Test
    fun styleImagesAreAddedOrRefused() {
        val style = Style(Style.STANDARD)
        val pixels = Image(2, 2, ByteArray(16))
        StyleImageAdder(StyleImageSpec("speed", pixels).apply { pixelRatio = 2f }).addToStyle(style)
        assertSame(pixels, style.getStyleImage("speed"))

        // A 2 by 2 image needs 16 bytes at four per pixel, as the valid image above has, so 3
        // bytes are refused and nothing is stored under broken.
        val broken = StyleImageSpec("broken", Image(2, 2, ByteArray(3)))
        assertThrows(MapboxStyleException::class.java) { StyleImageAdder(broken).addToStyle(style) }
        assertNull(style.getStyleImage("broken"))
    }

    @Test
    fun lightsOrnamentsAndFrameEventsAreDescribed() {
        val lights: List<LightBase> = listOf(StyleAmbientLight("sky"), StyleFlatLight("sun"))
        assertEquals(listOf("sky" to "ambient", "sun" to "flat"), lights.map { it.getLightId() to it.getType() })

        val compass = ImageOptionsBuilder().apply { marginTop = 10f }
        val settings = compass.build()
        // Changing the builder after build leaves the built settings as they were.
        compass.marginTop = 20f
        assertEquals(10f, settings.marginTop)
        // enabled and fadeOut were never set, so both default to true.
        assertTrue(settings.enabled && settings.fadeOut)

        val frame = Gson().fromJson(
            """{"begin":5,"render-mode":"partial","needs-repaint":true,"placement-changed":false}""",
            RenderFrameFinishedEventData::class.java,
        )
        // Dashed JSON keys map to their fields, partial becomes RenderMode.PARTIAL, and the second
        // field, absent from the JSON, is null.
        assertEquals(RenderFrameFinishedEventData(5, null, RenderMode.PARTIAL, true, false), frame)
    }
}
