package unnamed

import android.graphics.Rect
import com.mapbox.maps.EdgeInsets
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The car map: hands the map surface and its areas to the registered observers. An observer
 * registered while a surface is attached hears onAttached at once, and onDetached when it leaves.
 */
class CarMap {
    private val observers = CopyOnWriteArraySet<SurfaceListener>()
    internal var surface: CarMapSurface? = null
        private set
    private var visibleArea: Rect? = null
    private var visibleInsets: EdgeInsets? = null

    /** Registers [observer]. */
    fun registerObserver(observer: SurfaceListener) {
        if (!observers.add(observer)) return
        val surface = surface ?: return
        observer.onAttached(surface)
        val area = visibleArea
        val insets = visibleInsets
        if (area != null && insets != null) observer.onVisibleAreaChanged(area, insets)
    }

    /** Unregisters [observer]. */
    fun unregisterObserver(observer: SurfaceListener) {
        if (observers.remove(observer)) surface?.let { observer.onDetached(it) }
    }

    /** A new surface (or none) replaces the attached one. */
    internal fun attach(newSurface: CarMapSurface?) {
        surface?.let { old -> observers.forEach { it.onDetached(old) } }
        surface = newSurface
        visibleArea = null
        visibleInsets = null
        newSurface?.let { new -> observers.forEach { it.onAttached(new) } }
    }

    internal fun visibleAreaChanged(area: Rect, insets: EdgeInsets) {
        visibleArea = area
        visibleInsets = insets
        observers.forEach { it.onVisibleAreaChanged(area, insets) }
    }

    internal fun stableAreaChanged(area: Rect, insets: EdgeInsets) {
        observers.forEach { it.onStableAreaChanged(area, insets) }
    }
}
