/*
 * Builds the native map view for each Flutter platform-view request. The codec from CodecProvider
 * is handed to the base factory, so create receives args already decoded. create turns the map
 * options DTO into GoogleMapOptions field by field, then wraps them with the navigation flag in a
 * MapViewConfig. It then builds GoogleMapPlatformView for the NAVIGATION view type and
 * MapPlatformView otherwise. The three constructor collaborators are not read here; they are only
 * handed to whichever view is built.
 */
package unnamed

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapColorScheme
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class MapViewFactory(
    val viewRegistry: ComponentLifecycleObserver,
    val viewEventApi: ViewEventApi,
    val imageRegistry: ImageCache
) : PlatformViewFactory(CodecProvider.codec()) {

    @Suppress("UNCHECKED_CAST")
    override fun create(context: Context, id: Int, args: Any?): PlatformView {
        val options = (args as ViewCreationOptionsDto).mapOptions

        val googleMapOptions =
            GoogleMapOptions().apply {

                // Latitude and longitude stay doubles, while zoom, tilt and bearing are narrowed
                // to Float, so digits beyond float precision are dropped.
                camera(
                    options.cameraPosition.let { cameraPosition ->
                        CameraPosition(
                            LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude),
                            cameraPosition.zoom.toFloat(),
                            cameraPosition.tilt.toFloat(),
                            cameraPosition.bearing.toFloat(),
                        )
                    },
                )

                // This when is exhaustive over the DTO enum, so a new MapTypeDto value stops
                // compilation until it is mapped here. The same holds for the color scheme, UI
                // mode and night mode mappings below.
                mapType(
                    when (options.mapType) {
                        MapTypeDto.NONE -> GoogleMap.MAP_TYPE_NONE
                        MapTypeDto.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
                        MapTypeDto.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                        MapTypeDto.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
                        MapTypeDto.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                    },
                )
                compassEnabled(options.compassEnabled)
                rotateGesturesEnabled(options.rotateGesturesEnabled)
                scrollGesturesEnabled(options.scrollGesturesEnabled)
                tiltGesturesEnabled(options.tiltGesturesEnabled)
                zoomGesturesEnabled(options.zoomGesturesEnabled)
                scrollGesturesEnabledDuringRotateOrZoom(
                    options.scrollGesturesEnabledDuringRotateOrZoom,
                )
                mapToolbarEnabled(options.mapToolbarEnabled)
                // Bounds are set only when given; otherwise the builder keeps its default.
                // LatLngBounds throws IllegalArgumentException when the southwest latitude is
                // above the northeast latitude.
                options.cameraTargetBounds?.let { cameraTargetBounds ->
                    latLngBoundsForCameraTarget(
                        LatLngBounds(
                            LatLng(
                                cameraTargetBounds.southwest.latitude,
                                cameraTargetBounds.southwest.longitude,
                            ),
                            LatLng(
                                cameraTargetBounds.northeast.latitude,
                                cameraTargetBounds.northeast.longitude,
                            ),
                        ),
                    )
                }
                // Each zoom preference is applied only when non-null. It is converted through
                // Double to the Float the builder takes.
                options.minZoomPreference?.let { minZoomPreference ->
                    minZoomPreference(minZoomPreference.toDouble().toFloat())
                }
                options.maxZoomPreference?.let { maxZoomPreference ->
                    maxZoomPreference(maxZoomPreference.toDouble().toFloat())
                }
                zoomControlsEnabled(options.zoomControlsEnabled)
                mapColorScheme(
                    when (options.mapColorScheme) {
                        MapColorSchemeDto.FOLLOW_SYSTEM -> MapColorScheme.FOLLOW_SYSTEM
                        MapColorSchemeDto.LIGHT -> MapColorScheme.LIGHT
                        MapColorSchemeDto.DARK -> MapColorScheme.DARK
                    },
                )
                // A map id is passed only when the request has one.
                options.mapId?.let { mapId ->
                    mapId(mapId)
                }
            }

        // navigationEnabled travels beside the GoogleMapOptions rather than inside them, and this
        // factory does not read it.
        val mapViewConfig =
            MapViewConfig(
                googleMapOptions = googleMapOptions,
                rawNavigationEnabled = options.navigationEnabled,
            )

        // This is the same args object cast above. Only the NAVIGATION view type takes this
        // branch.
        return if ((args as ViewCreationOptionsDto).mapViewType == MapViewType.NAVIGATION) {
            // This is null when the request carries no navigation options, and
            // GoogleMapPlatformView then receives null.
            val navigationViewOptions =
                args.navigationViewOptions?.let { navigationOptions ->
                    NavigationOptions(
                        uiMode =
                            when (navigationOptions.uiMode) {
                                NavigationUiModeDto.AUTOMATIC -> NavigationUiMode.AUTOMATIC
                                NavigationUiModeDto.DISABLED -> NavigationUiMode.DISABLED
                            },
                        nightMode =
                            when (navigationOptions.forceNightMode) {
                                // Night mode leaves as an Int (AUTOMATIC 0, ON 1, OFF 2), so
                                // whatever reads NavigationOptions.nightMode must use the same
                                // mapping.
                                NavigationForceNightModeDto.AUTOMATIC -> 0
                                NavigationForceNightModeDto.ON -> 1
                                NavigationForceNightModeDto.OFF -> 2
                            },
                    )
                }
            GoogleMapPlatformView(
                context = context,
                mapOptions = mapViewConfig,
                navigationOptions = navigationViewOptions,
                viewId = id,
                imageRegistry = imageRegistry,
                viewRegistry = viewRegistry,
                viewEventApi = viewEventApi,
            )
        } else {
            // Every other view type gets the same config and collaborators but no navigation
            // options.
            MapPlatformView(
                context = context,
                viewId = id,
                mapViewConfig = mapViewConfig,
                viewEventApi = viewEventApi,
                imageRegistry = imageRegistry,
                viewRegistry = viewRegistry,
            )
        }
    }
}
