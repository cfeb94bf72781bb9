/*
 * Bundles a car app CarContext, a Mapbox MapSurface and its SurfaceContainer as read-only fields;
 * toString reports the object under the label MapboxCarMapSurface.
 */
package unnamed

import androidx.car.app.CarContext
import androidx.car.app.SurfaceContainer

import com.mapbox.maps.MapSurface

class CarMapSurface(
    carContext: CarContext,
    mapSurface: MapSurface,
    surfaceContainer: SurfaceContainer,
) {

    val carContext = carContext
    val mapSurface = mapSurface
    val surfaceContainer = surfaceContainer

    override fun toString(): String {
        return "MapboxCarMapSurface(carContext=$carContext, mapSurface=$mapSurface, surfaceContainer=$surfaceContainer)"
    }
}
