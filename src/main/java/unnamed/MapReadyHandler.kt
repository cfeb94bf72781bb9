/*
 * Receives the ready GoogleMap and passes it to one of two view types chosen by kind. Both
 * branches store the map on the view, register listeners, refresh an image store and apply pending
 * options, then any saved PendingMapState. The second branch also sets the navigation UI flag and,
 * without navigation, moves the camera to the options' camera.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.jvm.internal.Ref

/**
 * An [OnMapReadyCallback] that hands the ready map to [owner]. [kind] 0 treats the owner as a
 * [MapPlatformView], any other value as a [GoogleMapPlatformView].
 */
class MapReadyHandler(
    val owner: GoogleMapController,
    val argument: Any,
    val state: MapViewConfig,
    val kind: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        when (kind) {
            0 -> {
                // A kind that does not match the owner's real type, or an argument of the wrong
                // type, throws ClassCastException here.
                val view = owner as MapPlatformView
                val imageCache = argument as ImageCache
                view.map = map

                view.registerListeners()

                imageCache.refresh()
                view.applyPendingOptions()
                // Saved state is applied last, after the pending options.
                val savedState = state.extra as PendingMapState?
                if (savedState != null) {
                    view.applyState(savedState)
                }
            }
            else -> {
                val view = owner as GoogleMapPlatformView
                val showNavigation = argument as Ref.BooleanRef
                view.map = map

                view.registerListeners()

                view.imageRegistry.refresh()
                view.navigationView.setNavigationUiEnabled(showNavigation.element)

                // Without navigation the map starts at the camera from the map options.
                if (!showNavigation.element) {
                    val cameraUpdate =
                        CameraUpdateFactory.newCameraPosition((state.googleMapOptions as GoogleMapOptions).camera!!)
                    map.moveCamera(cameraUpdate)
                }

                view.applyPendingOptions()
                val savedState = state.extra as PendingMapState?
                if (savedState != null) {
                    view.applyState(savedState)
                }
            }
        }
    }

}
