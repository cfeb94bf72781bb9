/*
 * Runs one of three deferred actions picked by the selector, using two untyped slots and a boolean
 * whose meaning depends on that selector. For selector 0 the slots hold an animator array and a
 * registry, and for 1 a saved-state holder and key. Any other selector passes the slots to
 * ModelController.applyEntry.
 */
package unnamed

import android.animation.ValueAnimator
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.threading.AnimationThreadController

// switchField selects the action: 0 unregisters camera animators, 1 removes a saved state
// entry, any other value applies a model entry.
public class CameraAnimatorAction : Function0<Unit> {
    public val first: Any
    public val second: Any
    public val switchField: Int
    public val third: Boolean

    /**
     * This constructor always sets the selector to 1, so the action removes the key from the
     * holder's registry only when mapIdle is true.
     */
    public constructor(
        mapIdle: Boolean,
        old: SavedStateHolder,
        str: String,
    ) {
        this.first = old
        this.switchField = 1
        this.second = str
        this.third = mapIdle
    }

    public override operator fun invoke() {
        val switchField = this.switchField
        if (switchField == 0) {
            val animators = this.first as Array<ValueAnimator>
            // All animators are checked before anything changes, so one non-CameraAnimator entry
            // logs a warning and leaves every animator registered, with no task posted.
            for (animator in animators) {
                if (animator !is CameraAnimator<*>) {
                    MapboxLogger.logW(
                        "Mbgl-CameraManager",
                        "All animators must be CameraAnimator's to be unregistered!",
                    )
                    return
                }
            }
            val registered = (this.second as CameraAnimatorRegistry).registered
            // With an empty array, no task is posted and removeAll removes nothing.
            val list = ArrayList<CameraAnimator<*>>(animators.size)
            for (animator in animators) {
                val cameraAnimator = animator as CameraAnimator<*>
                // Each animator gets its own task on the animator thread, carrying the third flag;
                // tasks are posted before the registry removal but run asynchronously.
                AnimationThreadController.postOnAnimatorThread(
                    CameraAnimatorTask(
                        this.third,
                        cameraAnimator,
                    ),
                )
                list.add(cameraAnimator)
            }
            registered.removeAll(list)
            return
        }
        if (switchField == 1) {
            // When the flag is false, selector 1 does nothing.
            if (this.third) {
                val savedStateHolder = this.first as SavedStateHolder
                val str = this.second as String
                val savedStateRegistry = savedStateHolder.savedStateRegistry
                // Locking providers serializes this removal with other code that locks the same
                // object.
                synchronized(savedStateRegistry.providers) {
                    savedStateRegistry.components.remove(str)
                }
            }
            return
        }
        // Any selector other than 0 or 1, for example 2 or -1, reaches this call.
        ModelController.applyEntry(this.first as ModelController, this.second as ModelEntry, this.third)
    }

    public constructor(
        first: Any,
        switchField: Int,
        second: Any,
        third: Boolean,
    ) {
        this.switchField = switchField
        this.first = first
        this.second = second
        this.third = third
    }
}
