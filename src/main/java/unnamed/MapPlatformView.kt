/*
 * Hosts a Google MapView as a Flutter platform view and drives it through a small lifecycle state
 * machine. Each of start, resume, pause and stop goes through move. move changes state only from
 * the states it lists and then forwards the matching MapView callback. init creates, starts and
 * resumes the view, registers it under its view id and asks for the map. dispose unregisters the
 * view, then pauses, stops and destroys it.
 */
package unnamed

import android.content.Context
import android.view.View
import com.google.android.gms.maps.MapView
import io.flutter.plugin.platform.PlatformView

/**
 * A Flutter platform view hosting a plain Google map, without navigation. It is registered under its view
 * id for the lifecycle and winds its map view through the same moves as a navigation view.
 */
class MapPlatformView(
    context: Context,
    viewId: Int,
    mapViewConfig: MapViewConfig,
    viewEventApi: ViewEventApi,
    imageRegistry: ImageCache,
    val viewRegistry: ComponentLifecycleObserver,
) : GoogleMapController(viewId, mapViewConfig, viewEventApi, imageRegistry), PlatformView {
    val mapView = MapView(context, mapViewConfig.googleMapOptions)

    init {
        // The MapView must get onCreate before it gets onStart or onResume.
        mapView.onCreate(context.applicationInfo.metaData)
        start()
        resume()
        // While registered, lifecycle events reach this view by its id; dispose removes the entry.
        viewRegistry.lifecycleEntries.put(viewId, this)
        mapView.getMapAsync(MapReadyHandler(this, imageRegistry, mapViewConfig, 0))
    }

    override fun getView(): View = mapView

    override fun dispose() {
        // The whole teardown is skipped once the state is DESTROYED, so the map view never gets a
        // second onDestroy.
        if (state == LifecycleState.DESTROYED) return
        viewRegistry.lifecycleEntries.remove(viewId)
        pause()
        stop()
        destroy()
        mapView.onDestroy()
    }

    override fun start() = move(LifecycleState.STARTED, LifecycleState.NONE, LifecycleState.STOPPED) { mapView.onStart() }

    override fun resume() = move(LifecycleState.RESUMED, LifecycleState.STARTED, LifecycleState.PAUSED) { mapView.onResume() }

    override fun pause() = move(LifecycleState.PAUSED, LifecycleState.RESUMED) { mapView.onPause() }

    override fun stop() = move(LifecycleState.STOPPED, LifecycleState.STARTED, LifecycleState.PAUSED) { mapView.onStop() }

    /**
     * Returns false and changes nothing when the current state is not in from. For example,
     * pause() from STARTED does nothing, but stop() from PAUSED runs onStop. The state is set
     * before call runs.
     */
    private fun move(to: LifecycleState, vararg from: LifecycleState, call: () -> Unit): Boolean {
        if (state !in from) return false
        state = to
        call()
        return true
    }
}
