// Stand-in for the Mapbox Maps SDK's MapboxMap (a renderer, not served): loading a style calls back at once,
// the camera is kept, and coordinateForPixel answers from the camera in Web Mercator. It renders nothing, so
// feature queries answer, on the main thread, that no feature is drawn and the style holds no source.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import unnamed.MapQueryInterface
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap : MapQueryInterface {
    internal var width = 0
    internal var height = 0

    var style: Style? = null
        private set

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0)
        private set

    fun loadStyle(styleUri: String, onStyleLoaded: (Style) -> Unit) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded(loaded)
    }

    /** Options left null keep the camera's current value. */
    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            cameraOptions.zoom ?: cameraState.zoom,
            cameraOptions.bearing ?: cameraState.bearing,
            cameraOptions.pitch ?: cameraState.pitch,
            cameraOptions.padding ?: cameraState.padding,
        )
    }

    /** The map coordinate under a screen pixel, with the camera centre in the middle of the surface. */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val worldSize = TILE_SIZE * 2.0.pow(cameraState.zoom)
        val dx = pixel.x - width / 2.0
        val dy = pixel.y - height / 2.0
        // The screen is turned by the bearing, so screen offsets turn back by it on the map.
        val angle = cameraState.bearing * PI / 180
        val mapDx = dx * cos(angle) - dy * sin(angle)
        val mapDy = dx * sin(angle) + dy * cos(angle)
        val center = cameraState.center
        val x = (center.longitude() + 180) / 360 * worldSize + mapDx
        val centerY = (1 - ln(tan(PI / 4 + center.latitude() * PI / 360)) / PI) / 2 * worldSize
        val y = centerY + mapDy
        // The world repeats sideways, so the longitude wraps into [-180, 180).
        val longitude = ((x / worldSize * 360) % 360 + 360) % 360 - 180
        val latitude = (2 * atan(exp(PI * (1 - 2 * y / worldSize))) - PI / 2) * 180 / PI
        return Point.fromLngLat(longitude, latitude)
    }

    override fun querySourceFeatures(
        sourceId: String,
        options: SourceQueryOptions,
        callback: QuerySourceFeaturesCallback,
    ) = answer { callback.run(Expected.error("Source $sourceId is not in the style")) }

    override fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryRenderedFeaturesCallback,
    ) = answer { callback.run(Expected.value(emptyList())) }

    override fun queryRenderedRasterValues(
        coordinate: ScreenCoordinate,
        options: RenderedRasterQueryOptions,
        callback: QueryRenderedRasterValuesCallback,
    ) = answer { callback.run(Expected.value(emptyMap())) }

    /** Posts the answer; cancelling first drops it. */
    private fun answer(reply: () -> Unit): Cancelable {
        val handler = Handler(Looper.getMainLooper())
        val token = Any()
        handler.postAtTime(reply, token, android.os.SystemClock.uptimeMillis())
        return Cancelable { handler.removeCallbacksAndMessages(token) }
    }

    private companion object {
        const val TILE_SIZE = 512.0
    }
}
