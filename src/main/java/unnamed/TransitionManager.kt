/*
 * Runs viewport transitions and reports each state change to registered observers. attach must run
 * before transitionTo or cleanup, because it sets the delegate provider, the camera plugin that
 * carries the plugin listener, and the 3,500 ms default transition. transitionTo ends early when
 * the target is already reached or already pending. Otherwise it cancels the running transition,
 * starts the new one, and publishes states through dispatchState, which posts each change to
 * observers on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import java.util.concurrent.CopyOnWriteArraySet

class TransitionManager : TransitionHost {

  private val handler = Handler(Looper.getMainLooper())
  private val listeners = CopyOnWriteArraySet<StateChangeListener>()

  private val eventBus = ViewportEventBus()
  private lateinit var cameraPlugin: CameraPlugin

  private val listener = PluginListener(this)
  private var state: TransitionStatus = IdleState
  private var cancelable: Cancelable? = null

  private lateinit var defaultTransition: TimedTransition
  private var delegateProvider: DelegateProvider? = null

  fun addStatusObserver(listener: StateChangeListener) {
    listeners.add(listener)
  }

  override fun attach(delegateProvider: DelegateProvider) {
    this.delegateProvider = delegateProvider
    this.cameraPlugin = (delegateProvider.mapController as MapController).createCameraPlugin()
    (this.cameraPlugin as CameraPluginImpl).listeners.add(listener)
    this.defaultTransition = TimedTransition(delegateProvider, DurationMillis(3_500))
  }

  override fun initialize() {
  }

  override fun cleanup() {
    (cameraPlugin as CameraPluginImpl).listeners.remove(listener)
  }

  fun transitionTo(targetState: ViewportState, transition: Transition?, callback: TransitionCallback) {
    TransitionMetrics.transitions.increment()

    // A target that is already current finishes with true. A target that is already pending
    // finishes with false and leaves that transition running.
    when (state) {
      is ViewportStatus -> {
        if ((state as ViewportStatus).state === targetState) {
          callback.finish(true)
          return
        }
      }
      is Transitioning -> {
        if ((state as Transitioning).target === targetState) {
          callback.finish(false)
          return
        }
      }
    }

    cancelable?.cancel()
    cancelable = null

    val activeTransition = transition ?: defaultTransition
    // Set when the transition completes before run() returns
    var immediate = false

    val newCancelable = activeTransition.run(targetState, object : TransitionDoneCallback {
      override fun onDone(success: Boolean) {
        // Completion passes through Idle first, so observers see Transitioning to Idle, then Idle
        // to the state built from the camera.
        dispatchState(IdleState, TransitionReason.TRANSITION)
        val resolvedState = IdleStateFactory.build(
          newCameraState = (delegateProvider!!.map as MapboxMap).cameraState,
          previousState  = targetState
        )
        dispatchState(resolvedState, TransitionReason.TRANSITION)
        immediate = true
        callback.finish(success)
      }
    })
    // If onDone already ran inside run(), the transition is over, so its cancelable is not kept
    // and no Transitioning state is published.
    if (!immediate) {
      cancelable = newCancelable
      dispatchState(Transitioning(activeTransition, targetState), TransitionReason.TRANSITION)
    }
  }

  private fun dispatchState(newState: TransitionStatus, reason: TransitionReason) {
    if (newState == state) return

    val oldState = state
    state = newState

    // Old and new states are captured here, so each posted callback reports this change even if
    // state moves on before the callback runs.
    listeners.forEach { listener ->
      handler.post {
        listener.onViewportStateChanged(oldState, newState, reason)
      }
    }
  }
}
