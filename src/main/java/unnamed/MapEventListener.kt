/*
 * Forwards map interaction callbacks to the Flutter side of a navigation view, with one handler
 * for each event. Most handlers read the controller's viewEventChannel and, when it is set, send a
 * BasicMessageChannel message whose payload starts with the controller's viewId; when it is null,
 * the event is dropped without notice. Shape clicks first map the SDK object back to its id
 * through the controller's lists. Marker and info-window events go through sendMarkerEvent, and
 * camera events package the current camera position into a CameraDto. The handlers that return a
 * Boolean tell the map whether the event was consumed.
 */
package unnamed

import android.location.Location

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline

import io.flutter.plugin.common.BasicMessageChannel

class MapEventListener(val mapController:GoogleMapController):GoogleMap.OnMapClickListener, GoogleMap.OnCircleClickListener,
    GoogleMap.OnMyLocationClickListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnPoiClickListener,
    GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnInfoWindowCloseListener, GoogleMap.OnInfoWindowLongClickListener, GoogleMap.OnPolygonClickListener,
    GoogleMap.OnPolylineClickListener {

	override fun onCircleClick(circle:Circle) {
		// The first holder whose circle equals the clicked one supplies the id; a missing match
		// throws FlutterError even when no channel is set.
		val match = mapController.circles.firstOrNull { it.circle == circle }
		val circleId = match?.circleId ?: throw FlutterError("circleNotFound",
                "Could not find the circle", null)
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val callback = ReplyCallback(15)
			// Each event builds a new channel on the api's binary messenger, using the shared
			// codec.
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onCircleClicked", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			// The payload list is positional: view id first, then circle id.
			channel.send(listOf(viewId, circleId), MessageReplyHandler(21, channelName, callback))
		}
	}

	override fun onPolygonClick(polygon:Polygon) {
		val isHolder = mapController.polygons.firstOrNull { it.polygon == polygon }
		// Same lookup as for circles: an unknown polygon throws before any message is built.
		val polygonId = isHolder?.polygonId ?: throw FlutterError("polygonNotFound",
                "Could not find the polygon.", null)
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val callback = ReplyCallback(23)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPolygonClicked", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			channel.send(listOf(viewId, polygonId), MessageReplyHandler(24, channelName, callback))
		}
	}

	override fun onPolylineClick(polyline:Polyline) {
		val ssHolder = mapController.polylines.firstOrNull { it.polyline == polyline }
		// An unknown polyline throws FlutterError before the channel is checked.
		val polylineId = ssHolder?.polylineId
            ?: throw FlutterError("polylineNotFound", "Could not find the polyline.", null)
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val callback = ReplyCallback(20)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPolylineClicked", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			channel.send(listOf(viewId, polylineId), MessageReplyHandler(0, channelName, callback))
		}
	}

	override fun onInfoWindowClick(marker:Marker) {
		// Info-window events reuse the marker path, each with its own event kind.
		mapController.sendMarkerEvent(marker, MarkerEvent.INFO_WINDOW_CLICKED)
	}

	override fun onInfoWindowClose(marker:Marker) {
		// A FlutterError from sendMarkerEvent is swallowed here, so closing an info window never
		// fails with it, while the click handlers let it propagate.
		try {
			mapController.sendMarkerEvent(marker!!, MarkerEvent.INFO_WINDOW_CLOSED)
        } catch(e:FlutterError) {}
	}

	override fun onInfoWindowLongClick(marker:Marker) {
		mapController.sendMarkerEvent(marker, MarkerEvent.INFO_WINDOW_LONG_CLICKED)
	}

	override fun onMyLocationButtonClick(): Boolean {
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val callback = ReplyCallback(19)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMyLocationButtonClicked", "")
			BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
                    .send(listOf(viewId), MessageReplyHandler(2, channelName, callback))
		}
		// Per the map listener contract, true consumes the click and skips the default move to the
		// user's location; the message is sent either way.
		return mapController.consumeMyLocationButtonClick
	}

	override fun onCameraIdle() {
		// The camera is read when the map reports idle, so the dto carries the final position,
		// with bearing, tilt and zoom widened from Float to Double.
		val cameraPosition = mapController.map.cameraPosition

		val target = cameraPosition.target
		val cameraDto = CameraDto(cameraPosition.bearing.toDouble(), LatLngDto(target.latitude, target.longitude),
                cameraPosition.tilt.toDouble(), cameraPosition.zoom.toDouble())
		// onCameraIdle carries any camera event kind; here the kind is ON_CAMERA_IDLE.
		mapController.viewEventChannel?.onCameraIdle(
            mapController.viewId.toLong(), CameraEventType.ON_CAMERA_IDLE, cameraDto, ReplyCallback(25)
        )
	}

	override fun onCameraMove() {
		val cameraPosition = mapController.map.cameraPosition
		val target = cameraPosition.target
		val cameraDto = CameraDto(
                cameraPosition.bearing.toDouble(),
                LatLngDto(target.latitude, target.longitude),
                cameraPosition.tilt.toDouble(),
                cameraPosition.zoom.toDouble()
        )
        // Movement is reported through the same call, told apart only by ON_CAMERA_MOVE.
        mapController.viewEventChannel?.onCameraIdle(
                mapController.viewId.toLong(),
                CameraEventType.ON_CAMERA_MOVE,
                cameraDto,
                ReplyCallback(26)
        )
	}

	override fun onCameraMoveStarted(reason:Int) {
		var cameraEventType:CameraEventType
		// Gestures map to MOVE_STARTED_BY_GESTURE and both animation reasons to
		// MOVE_STARTED_BY_API; any other reason throws before anything is sent.
		when(reason) {
			GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ->
				cameraEventType = CameraEventType.MOVE_STARTED_BY_GESTURE
			GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
			GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
				cameraEventType = CameraEventType.MOVE_STARTED_BY_API
			else -> throw RuntimeException(StringConcat.join("Unknown camera move started reason: ", reason))
		}

		val cameraPosition = mapController.map.cameraPosition
		val target = cameraPosition.target
		val cameraDto = CameraDto(
                cameraPosition.bearing.toDouble(),
                LatLngDto(target.latitude, target.longitude),
                cameraPosition.tilt.toDouble(),
                cameraPosition.zoom.toDouble()
        )
		mapController.viewEventChannel?.onCameraIdle(
                mapController.viewId.toLong(), cameraEventType, cameraDto, ReplyCallback(24)
        )
	}

	override fun onMyLocationClick(location:Location) {
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val callback = ReplyCallback(18)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMyLocationClicked", "")
			// The message carries only the view id; no location fields are included.
			BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
                    .send(listOf(viewId), MessageReplyHandler(29, channelName, callback))
		}
	}

	override fun onMapClick(latLng:LatLng) {
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			// Coordinates are copied into a LatLngDto that the codec can encode.
			val latLngDto = LatLngDto(latLng.latitude, latLng.longitude)
			val callback = ReplyCallback(14)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMapClickEvent", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			channel.send(listOf(viewId, latLngDto), MessageReplyHandler(26, channelName, callback))
		}
	}

	override fun onMapLongClick(latLng:LatLng) {
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			val latLngDto = LatLngDto(latLng.latitude, latLng.longitude)
			val callback = ReplyCallback(17)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onMapLongClickEvent", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			channel.send(listOf(viewId, latLngDto), MessageReplyHandler(28, channelName, callback))
		}
	}

	override fun onPoiClick(pointOfInterest:PointOfInterest) {
		val api = mapController.viewEventChannel
		if(api != null) {
			val viewId = mapController.viewId.toLong()
			// Place id, name and position are sent together as one data object after the view id.
			val poiData = PointOfInterestData(
                    pointOfInterest.placeId,
                    pointOfInterest.name,
                    LatLngDto(
                            pointOfInterest.latLng.latitude,
                            pointOfInterest.latLng.longitude
                    )
            )
			val callback = ReplyCallback(22)
			val channelName = StringConcat.join(
                    "dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPoiClick", "")
			val channel = BasicMessageChannel(api.binaryMessenger, channelName, CodecProvider.codec())
			channel.send(listOf(viewId, poiData), MessageReplyHandler(20, channelName, callback))
		}
	}

	override fun onMarkerClick(marker:Marker):Boolean {
		// The controller is looked up before the event is sent; when no controller matches the id,
		// false is returned, so the map applies its default marker-click behaviour.
		val markerController = mapController.findMarkerController(mapController.getMarkerId(marker))
		mapController.sendMarkerEvent(marker, MarkerEvent.CLICKED)

		return markerController?.consumeTapEvents ?: false
	}

}
