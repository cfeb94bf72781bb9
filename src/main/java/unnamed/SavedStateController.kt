/*
 * Tracks saved-state bookkeeping for a SavedStateRegistryOwner and hooks it into the owner's
 * lifecycle once, through attach.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistryOwner

internal class SavedStateController(
    val owner: SavedStateRegistryOwner,
    val onAttach: AttachCallback
) {
    val lock = LockObject(20)
    val providers = LinkedHashMap<String, Any>()
    var restored = false
    var savedState: Bundle? = null
    var attached = false
    fun attach() {
        // Both checks run before any side effect, and attached is set last, so a throwing onAttach
        // leaves the controller unattached.
        check(owner.lifecycle.currentState === Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttach.invoke()
        owner.lifecycle.addObserver(SavedStateObserver(this, 3))
        attached = true
    }

    var isAllowingSavingState = true
}
