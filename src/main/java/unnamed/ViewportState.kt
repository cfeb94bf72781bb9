package unnamed

import com.mapbox.maps.CameraOptions

/** A place the viewport can move the camera to. */
class ViewportState(val cameraOptions: CameraOptions)
