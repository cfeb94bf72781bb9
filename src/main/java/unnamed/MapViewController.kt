/*
 * Routes map commands to Google Maps controllers held in the registry. Each command narrows its
 * Long view id to Int, looks the controller up, and converts between the DTOs and Maps SDK types.
 * An unknown id raises FlutterError with code "viewNotFound".
 */
package unnamed

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class MapViewController(val registry: ComponentLifecycleObserver) : MapCommands {
    fun findNavigationView(viewId: Int): GoogleMapPlatformView {
        return registry.platformViews[viewId]
            ?: throw FlutterError("viewNotFound", "No valid navigation view found", null)
    }

    /**
     * Looks in lifecycleEntries, a different registry map from the one findNavigationView uses, so
     * an id can resolve in one and fail in the other.
     */
    fun findView(viewId: Int): GoogleMapController {
        return registry.lifecycleEntries[viewId]
            ?: throw FlutterError("viewNotFound", "No valid view found", null)
    }

    /**
     * Reports the southwest and northeast corners of the currently visible region.
     */
    override fun getVisibleBounds(viewId: Long): LatLngBoundsDto {
        val map = findView(viewId.toInt()).map
        val bounds = map.projection.visibleRegion.latLngBounds
        return LatLngBoundsDto(
            LatLngDto(bounds.southwest.latitude, bounds.southwest.longitude),
            LatLngDto(bounds.northeast.latitude, bounds.northeast.longitude),
        )
    }

    override fun moveCamera(viewId: Long, bounds: LatLngBoundsDto, padding: Double) {
        // Padding is scaled by system display density and truncated, e.g. 16 at density 2.0 gives
        // 32 pixels.
        val density = Resources.getSystem().displayMetrics.density
        val map = findView(viewId.toInt()).map
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(
                LatLng(bounds.southwest.latitude, bounds.southwest.longitude),
                LatLng(bounds.northeast.latitude, bounds.northeast.longitude),
            ), // bounds
            (padding * density).toInt(), // padding
        ))
    }

    override fun moveCamera(viewId: Long, cameraPosition: CameraDto) {
        val map = findView(viewId.toInt()).map
        // Zoom, tilt and bearing are narrowed from Double to Float.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude), // target
                cameraPosition.zoom.toFloat(), // zoom
                cameraPosition.tilt.toFloat(), // tilt
                cameraPosition.bearing.toFloat(), // bearing
            )
        ))
    }

}
