/*
 * Builds camera animators for the viewport, one per camera property, and can group them into a
 * single AnimatorSet. Each animate method wraps its target value in a CameraRequest tagged with
 * the VIEWPORT_CAMERA_OWNER owner. It pairs that request with AnimationParams holding the delay,
 * duration, interpolator and a per-property type. animateBearing goes through the camera plugin
 * this class creates from the map controller, while the other four construct their animator types
 * directly. buildAnimatorSet reads the map's current camera state and calls these methods for
 * whichever CameraOptions fields are set.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap

class ViewportCameraAnimators internal constructor(
  mapDelegateProvider: DelegateProvider,
) {
  companion object {
    /**
     * Both control points lie on the diagonal, so this cubic Bézier is linear: output equals
     * input.
     */
    private val LINEAR_INTERPOLATOR = PathInterpolator(0f, 0f, 1f, 1f)
    /**
     * A cubic Bézier with control points (0.4, 0) and (0.4, 1), starting and ending slowly. It is
     * the default for every animate method.
     */
    private val STANDARD_INTERPOLATOR = PathInterpolator(0.4f, 0.0f, 0.4f, 1.0f)
  }

  private val map: MapboxMap = mapDelegateProvider.map as MapboxMap
  private val cameraPlugin = (mapDelegateProvider.mapController as MapController).createCameraPlugin()
  fun animateBearing(
    value: Double,
    delay: Long = 0L,
    duration: Long,
    interpolator: Interpolator = STANDARD_INTERPOLATOR,
  ): BearingAnimator {
    return cameraPlugin.start(
      CameraRequest(
        null,
        "VIEWPORT_CAMERA_OWNER",
        value,
      ),
      AnimationParams(
        delay = delay,
        duration = duration,
        interpolator = interpolator,
        type = 0,
      ),
    )
  }
  fun animateCenter(
    center: Point,
    delay: Long = 0L,
    duration: Long,
    interpolator: Interpolator = STANDARD_INTERPOLATOR,
  ): CenterAnimator {
    return CenterAnimator(
      CameraRequest(
        null,
        "VIEWPORT_CAMERA_OWNER",
        center,
      ),
      AnimationParams(
        delay = delay,
        duration = duration,
        interpolator = interpolator,
        type = 1,
      ),
    )
  }
  fun animatePadding(
    padding: EdgeInsets,
    delay: Long = 0L,
    duration: Long,
    interpolator: Interpolator = STANDARD_INTERPOLATOR,
  ): PaddingAnimator {
    return PaddingAnimator(
      CameraRequest(
        null,
        "VIEWPORT_CAMERA_OWNER",
        padding,
      ),
      AnimationParams(
        delay = delay,
        duration = duration,
        interpolator = interpolator,
        type = 2,
      ),
    )
  }
  fun animatePitch(
    value: Double,
    delay: Long = 0L,
    duration: Long,
    interpolator: Interpolator = STANDARD_INTERPOLATOR,
  ): PitchAnimator {
    return PitchAnimator(
      CameraRequest(
        null,
        "VIEWPORT_CAMERA_OWNER",
        value,
      ),
      AnimationParams(
        delay = delay,
        duration = duration,
        interpolator = interpolator,
        type = 3,
      ),
    )
  }
  fun animateZoom(
    value: Double,
    delay: Long = 0L,
    duration: Long,
    interpolator: Interpolator = STANDARD_INTERPOLATOR,
  ): ZoomAnimator {
    return ZoomAnimator(
      CameraRequest(
        null,
        "VIEWPORT_CAMERA_OWNER",
        value,
      ),
      AnimationParams(
        delay = delay,
        duration = duration,
        interpolator = interpolator,
        type = 4,
      ),
    )
  }
  /**
   * Every child uses the linear interpolator, the same duration and no delay.
   */
  internal fun buildAnimatorSet(
    duration: Long,
    cameraOptions: CameraOptions,
  ): AnimatorSet {
    val animators = mutableListOf<Animator>()
    // Read once, so the bearing correction below uses the camera state as it was when this call
    // was made.
    val cameraState = map.cameraState
    var animator: Animator
    // Only fields set in cameraOptions get an animator, in the order center, zoom, bearing, pitch,
    // padding. Null fields are not animated, and options with every field null give an empty set.
    cameraOptions.center?.let { center ->
      animator = animateCenter(center, duration = duration, interpolator = LINEAR_INTERPOLATOR)
      animators.add(animator)
    }
    cameraOptions.zoom?.let { zoom ->
      animator = animateZoom(zoom, interpolator = LINEAR_INTERPOLATOR, duration = duration)
      animators.add(animator)
    }
    cameraOptions.bearing?.let { bearing ->
      // Bearing animates over the requested duration, like the other properties
      val correctedBearing = cameraState.bearing.lerpAngle(bearing)
      // The value passed on is the result of lerpAngle from the current bearing, not the raw
      // requested bearing.
      animator = animateBearing(
        value = correctedBearing,
        interpolator = LINEAR_INTERPOLATOR,
        duration = duration,
      )
      animators.add(animator)
    }
    cameraOptions.pitch?.let { pitch ->
      animator = animatePitch(pitch, interpolator = LINEAR_INTERPOLATOR, duration = duration)
      animators.add(animator)
    }
    cameraOptions.padding?.let { padding ->
      animator = animatePadding(padding, interpolator = LINEAR_INTERPOLATOR, duration = duration)
      animators.add(animator)
    }
    return AnimatorSet().apply {
      // All children start together, and the set ends when the longest one does. For example, with
      // duration 500, it runs for 500 ms.
      playTogether(animators)
    }
  }
}
