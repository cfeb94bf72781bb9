/*
 * Each animator ties one camera property to the shared CameraAnimator: current reads the property
 * from the camera state as the default start, and applyTo writes the animated value into the
 * camera options. Bearing, pitch and zoom interpolate with a shared double evaluator, while center
 * and padding blend each component linearly with the fraction. lerpAngle picks a bearing target
 * that turns the short way.
 */
package unnamed

import android.animation.TypeEvaluator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets

class BearingAnimator(request: CameraRequest<Double>, params: AnimationParams) :
    CameraAnimator<Double>(request, params, AnimationEvaluators.doubleEvaluator) {
    override fun current(state: CameraState) = state.bearing

    override fun applyTo(builder: CameraOptions.Builder, value: Double) {
        builder.bearing(value)
    }
}

/**
 * Longitude and latitude blend separately: at fraction 0.5 from (10, 0) to (20, 4) the center is
 * (15, 2).
 */
class CenterAnimator(request: CameraRequest<Point>, params: AnimationParams) :
    CameraAnimator<Point>(request, params, TypeEvaluator { f, start, end ->
        Point.fromLngLat(
            start.longitude() + f * (end.longitude() - start.longitude()),
            start.latitude() + f * (end.latitude() - start.latitude()),
        )
    }) {
    override fun current(state: CameraState): Point = state.center

    override fun applyTo(builder: CameraOptions.Builder, value: Point) {
        builder.center(value)
    }
}

/**
 * Each edge blends on its own; top 0 to 100 at fraction 0.25 gives 25.
 */
class PaddingAnimator(request: CameraRequest<EdgeInsets>, params: AnimationParams) :
    CameraAnimator<EdgeInsets>(request, params, TypeEvaluator { f, start, end ->
        EdgeInsets(
            start.top + f * (end.top - start.top),
            start.left + f * (end.left - start.left),
            start.bottom + f * (end.bottom - start.bottom),
            start.right + f * (end.right - start.right),
        )
    }) {
    override fun current(state: CameraState) = state.padding

    override fun applyTo(builder: CameraOptions.Builder, value: EdgeInsets) {
        builder.padding(value)
    }
}

class PitchAnimator(request: CameraRequest<Double>, params: AnimationParams) :
    CameraAnimator<Double>(request, params, AnimationEvaluators.doubleEvaluator) {
    override fun current(state: CameraState) = state.pitch

    override fun applyTo(builder: CameraOptions.Builder, value: Double) {
        builder.pitch(value)
    }
}

class ZoomAnimator(request: CameraRequest<Double>, params: AnimationParams) :
    CameraAnimator<Double>(request, params, AnimationEvaluators.doubleEvaluator) {
    override fun current(state: CameraState) = state.zoom

    override fun applyTo(builder: CameraOptions.Builder, value: Double) {
        builder.zoom(value)
    }
}

/** The bearing to animate to from this one so that the camera turns the short way round. */
fun Double.lerpAngle(target: Double): Double {
    // Kotlin's % keeps the sign of the dividend, so the delta lies strictly between -360 and 360.
    var delta = (target - this) % 360.0
    // Folds the delta into -180..180: from 350 to 10, -340 becomes 20 and the result is 370,
    // reached by turning through 360 rather than back through 180.
    if (delta > 180.0) delta -= 360.0 else if (delta < -180.0) delta += 360.0
    return this + delta
}
