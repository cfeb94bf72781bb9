package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** Where a map view stands in its host's lifecycle. */
enum class LifecycleState { NONE, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

enum class NavigationUiMode { AUTOMATIC, DISABLED }

/** How a navigation view shows its UI, and its night mode code (0 automatic, 1 on, 2 off). */
class NavigationOptions(val uiMode: NavigationUiMode, val nightMode: Int)

enum class MarkerEvent {
    CLICKED, DRAG_START, DRAG, DRAG_END, INFO_WINDOW_CLICKED, INFO_WINDOW_CLOSED, INFO_WINDOW_LONG_CLICKED
}

/** A map's camera as it was, to be put back when the view is built again. */
class PendingMapState(val cameraPosition: CameraPosition)

/** The options a map view is built with, and the state it takes over when it replaces an earlier view. */
class MapViewConfig(val googleMapOptions: GoogleMapOptions, val rawNavigationEnabled: Boolean) {
    var extra: PendingMapState? = null
}

/** A registered image made ready to be a marker icon. */
class CachedImage(val descriptor: BitmapDescriptor)

class CircleHandle(val circle: Circle, val circleId: String)

class PolygonHandle(val polygon: Polygon, val polygonId: String)

class PolylineHandle(val polyline: Polyline, val polylineId: String)

/** The events of a map view that Dart hears, each on its own pigeon channel. */
class ViewEventApi(val binaryMessenger: BinaryMessenger) {
    /** Every camera change, told apart by [eventType]. */
    fun onCameraIdle(viewId: Long, eventType: CameraEventType, position: CameraDto, callback: (Result<Unit>) -> Unit) =
        send("onCameraChanged", listOf(viewId, eventType, position), callback)

    fun send(method: String, args: List<Any?>, callback: (Result<Unit>) -> Unit = ReplyCallback(0)) {
        val channelName = StringConcat.join("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.$method", "")
        BasicMessageChannel(binaryMessenger, channelName, CodecProvider.codec())
            .send(args, MessageReplyHandler(0, channelName, callback))
    }
}

/**
 * A map view shown in Flutter: its view id, its map once ready, the markers and shapes Dart put on it, and
 * the moves of its lifecycle, which each kind of view makes on its own Android view.
 */
abstract class GoogleMapController(
    val viewId: Int,
    val mapViewConfig: MapViewConfig,
    val viewEventChannel: ViewEventApi?,
    imageRegistry: ImageCache,
) {
    var state = LifecycleState.NONE
    lateinit var map: GoogleMap
    var consumeMyLocationButtonClick = false
    val markers = HashMap<Marker, MarkerHandle>()
    val circles = ArrayList<CircleHandle>()
    val polygons = ArrayList<PolygonHandle>()
    val polylines = ArrayList<PolylineHandle>()

    abstract fun start(): Boolean

    abstract fun resume(): Boolean

    abstract fun pause(): Boolean

    abstract fun stop(): Boolean

    fun destroy() {
        state = LifecycleState.DESTROYED
    }

    open fun registerListeners() {
        val listener = MapEventListener(this)
        map.setOnMapClickListener(listener)
        map.setOnMapLongClickListener(listener)
        map.setOnMarkerClickListener(listener)
        map.setOnMarkerDragListener(MarkerDragForwarder(this))
        map.setOnInfoWindowClickListener(listener)
        map.setOnInfoWindowCloseListener(listener)
        map.setOnInfoWindowLongClickListener(listener)
        map.setOnPoiClickListener(listener)
        map.setOnCircleClickListener(listener)
        map.setOnPolygonClickListener(listener)
        map.setOnPolylineClickListener(listener)
        map.setOnMyLocationClickListener(listener)
        map.setOnMyLocationButtonClickListener(listener)
        map.setOnCameraMoveStartedListener(listener)
        map.setOnCameraMoveListener(listener)
        map.setOnCameraIdleListener(listener)
    }

    fun applyPendingOptions() {}

    fun applyState(savedState: PendingMapState) {
        map.moveCamera(CameraUpdateFactory.newCameraPosition(savedState.cameraPosition))
    }

    fun getMarkerId(marker: Marker): String =
        markers[marker]?.markerId ?: throw FlutterError("markerNotFound", "Failed to find marker.", null)

    fun findMarkerController(markerId: String): MarkerHandle? = markers.values.firstOrNull { it.markerId == markerId }

    /** Tells Dart of a marker event; a drag also carries the marker's position. */
    fun sendMarkerEvent(marker: Marker, event: MarkerEvent) {
        val markerId = getMarkerId(marker)
        when (event) {
            MarkerEvent.DRAG_START, MarkerEvent.DRAG, MarkerEvent.DRAG_END -> viewEventChannel?.send("onMarkerDragEvent",
                listOf(viewId.toLong(), markerId, event, LatLngDto(marker.position.latitude, marker.position.longitude)))
            else -> viewEventChannel?.send("onMarkerEvent", listOf(viewId.toLong(), markerId, event))
        }
    }
}

/** A marker's settings that Dart can change. */
interface MarkerApi {
    fun setZIndex(z: Float)
    fun setAlpha(a: Float)
    fun setIcon(image: CachedImage?)
    fun setVisibleFlag(value: Boolean)
    fun setPosition(position: com.google.android.gms.maps.model.LatLng)
    fun setAnchor(u: Float, v: Float)
    fun setDraggable(value: Boolean)
    fun setFlat(value: Boolean)
    fun setInfoWindowAnchor(u: Float, v: Float)
    fun setTitle(value: String?)
    fun setSnippet(value: String?)
    fun setRotation(value: Float)
    fun setVisible(visible: Boolean)
}

/** Map commands that Dart sends for a view id. */
interface MapCommands {
    fun getVisibleBounds(viewId: Long): LatLngBoundsDto
    fun moveCamera(viewId: Long, bounds: LatLngBoundsDto, padding: Double)
    fun moveCamera(viewId: Long, cameraPosition: CameraDto)
}
