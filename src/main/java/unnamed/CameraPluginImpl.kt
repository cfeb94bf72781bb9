/*
 * Binds animators to the one map it was built with; start makes a bearing animator and binds it
 * before returning it, so callers need only start it.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import java.util.concurrent.CopyOnWriteArraySet

class CameraPluginImpl(private val map: MapboxMap) : CameraPlugin {
    val listeners = CopyOnWriteArraySet<PluginListener>()

    override fun start(request: CameraRequest<Double>, params: AnimationParams): BearingAnimator =
        BearingAnimator(request, params).also { registerAnimators(it) }

    override fun registerAnimators(vararg animators: CameraAnimator<*>) {
        animators.forEach { it.bind(map) }
    }
}
