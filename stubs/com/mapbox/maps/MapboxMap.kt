// Stand-in for the Mapbox Maps SDK's MapboxMap (a renderer, not served): loading a style calls back at once,
// the camera is kept, coordinateForPixel answers from the camera in Web Mercator, and a featureset query's answer
// goes to its callback.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap {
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

    companion object {
        private const val TILE_SIZE = 512.0

        /** Hands a featureset query's features to its callback. */
        @JvmStatic
        fun x(callback: QueryRenderedFeaturesetFeaturesCallback, descriptor: TypedFeaturesetDescriptor, features: List<*>) =
            callback.onQueryRenderedFeatures(features)

        /** A featureset query's answer: its features, or none when the query failed. */
        @JvmStatic
        fun o(callback: QueryRenderedFeaturesetFeaturesCallback, descriptor: TypedFeaturesetDescriptor, result: Expected<*, *>) {
            val features = result.value
            if (result.error == null && features is List<*>) {
                x(callback, descriptor, features)
            } else {
                callback.onQueryRenderedFeatures(emptyList<Any>())
            }
        }
    }
}
