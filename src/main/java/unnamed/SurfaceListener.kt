package unnamed

import android.graphics.Rect
import com.mapbox.maps.EdgeInsets

/** Hears the car map surface come and go and its visible and stable areas change. */
interface SurfaceListener {
    fun onAttached(mapboxCarMapSurface: CarMapSurface)

    fun onDetached(mapboxCarMapSurface: CarMapSurface)

    fun onVisibleAreaChanged(visibleArea: Rect, edgeInsets: EdgeInsets)

    fun onStableAreaChanged(stableArea: Rect?, stableInsets: EdgeInsets?)
}
