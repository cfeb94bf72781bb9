package unnamed

import com.mapbox.maps.MapController

/** Creates camera animators and binds them to the map's camera. */
interface CameraPlugin {
    fun start(request: CameraRequest<Double>, params: AnimationParams): BearingAnimator

    fun registerAnimators(vararg animators: CameraAnimator<*>)
}

fun MapController.createCameraPlugin(): CameraPlugin = CameraPluginImpl(mapboxMap)
