package unnamed

import android.graphics.Rect
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapSurface

/**
 * Follows the session: once it is created, each surface the car host hands over becomes a map
 * surface made from the [initializer]'s options, and the installer's car map is told of it.
 */
class CarMapLifecycle(
    private val installer: CarMapInstaller,
    private val initializer: (CarContext) -> MapInitOptions,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        val carContext = installer.session.carContext
        carContext.getCarService(AppManager::class.java).setSurfaceCallback(
            object : SurfaceCallback {
                override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
                    val mapSurface = MapSurface(carContext, surfaceContainer.surface, initializer(carContext))
                    mapSurface.onStart()
                    mapSurface.surfaceCreated()
                    mapSurface.surfaceChanged(surfaceContainer.width, surfaceContainer.height)
                    installer.carMap.attach(CarMapSurface(carContext, mapSurface, surfaceContainer))
                }

                override fun onVisibleAreaChanged(visibleArea: Rect) {
                    installer.carMap.visibleAreaChanged(visibleArea, insetsOf(visibleArea))
                }

                override fun onStableAreaChanged(stableArea: Rect) {
                    installer.carMap.stableAreaChanged(stableArea, insetsOf(stableArea))
                }

                override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
                    detach()
                }
            },
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        detach()
    }

    /** The observers hear that the surface is gone, and its location component stops following the device. */
    private fun detach() {
        val old = installer.carMap.surface ?: return
        installer.carMap.attach(null)
        old.mapSurface.eventHub.updateSettings { enabled = false }
        old.mapSurface.onStop()
        old.mapSurface.surfaceDestroyed()
        old.mapSurface.onDestroy()
    }

    /** The distances from the area to each edge of the surface. */
    private fun insetsOf(area: Rect): EdgeInsets {
        val container = installer.carMap.surface?.surfaceContainer
        val width = container?.width ?: area.right
        val height = container?.height ?: area.bottom
        return EdgeInsets(
            area.top.toDouble(),
            area.left.toDouble(),
            (height - area.bottom).toDouble(),
            (width - area.right).toDouble(),
        )
    }
}
