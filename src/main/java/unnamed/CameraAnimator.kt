package unnamed

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap

/** Animates one camera property of the map it is bound to. */
abstract class CameraAnimator<T : Any>(
    request: CameraRequest<T>,
    params: AnimationParams,
    private val evaluator: TypeEvaluator<T>,
) : ValueAnimator() {
    @JvmField
    val owner: String? = request.owner
    private val startValue: T? = request.startValue
    private val target: T = request.target
    private var map: MapboxMap? = null

    init {
        startDelay = params.delay
        duration = params.duration
        interpolator = params.interpolator
    }

    /**
     * Starts from the camera unless the request names a start, and moves the map's camera each frame.
     * An animator is bound to one map once.
     */
    fun bind(map: MapboxMap) {
        if (this.map != null) return
        this.map = map
        setObjectValues(startValue ?: current(map.cameraState), target)
        setEvaluator(evaluator)
        addUpdateListener {
            @Suppress("UNCHECKED_CAST")
            map.setCamera(CameraOptions.Builder().also { builder -> applyTo(builder, it.animatedValue as T) }.build())
        }
    }

    protected abstract fun current(state: CameraState): T

    protected abstract fun applyTo(builder: CameraOptions.Builder, value: T)
}
