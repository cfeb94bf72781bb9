/*
 * Keeps one location component per MapSurface in a weak map; updateSettings starts or stops GPS
 * updates, and onLocationChanged stores and relays each fix.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapSurface
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The location component of one map surface: while enabled it follows the device's GPS and hands
 * each position and course bearing to its listeners, keeping the last of each.
 */
class LocationEventHub(private val context: Context) : LocationListener {
    val settings = LocationSettings()
    /**
     * Copy-on-write sets let a listener be added or removed during a callback, and they ignore
     * duplicates.
     */
    val positionListeners: MutableCollection<LocationCallback> = CopyOnWriteArraySet()
    val bearingListeners: MutableCollection<BearingListener> = CopyOnWriteArraySet()
    var lastPosition: Point? = null
        private set
    var lastBearing: Float? = null
        private set
    private var following = false

    /**
     * Only a change of enabled touches the LocationManager: enabling while not following requests
     * GPS fixes on the main looper with zero minimum time and distance, and disabling while
     * following removes them.
     */
    fun updateSettings(block: LocationSettings.() -> Unit) {
        settings.block()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (settings.enabled && !following) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, this, Looper.getMainLooper())
        } else if (!settings.enabled && following) {
            locationManager.removeUpdates(this)
        }
        following = settings.enabled
    }

    override fun onLocationChanged(location: Location) {
        // Bearing listeners hear a fix before position listeners, and only when it has a bearing,
        // so lastBearing can be older than lastPosition.
        if (location.hasBearing()) {
            lastBearing = location.bearing
            bearingListeners.forEach { it.onBearingChanged(location.bearing.toDouble()) }
        }
        val point = Point.fromLngLat(location.longitude, location.latitude)
        lastPosition = point
        positionListeners.forEach { it.onPointChanged(point) }
    }
}

/**
 * Guarded by synchronized because WeakHashMap is not thread-safe; an entry goes away once its
 * surface is no longer reachable.
 */
private val eventHubs = WeakHashMap<MapSurface, LocationEventHub>()

/** The surface's location component, created on first use. */
val MapSurface.eventHub: LocationEventHub
    get() = synchronized(eventHubs) { eventHubs.getOrPut(this) { LocationEventHub(context) } }
