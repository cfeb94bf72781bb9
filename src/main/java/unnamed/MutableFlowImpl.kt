/*
 * Keeps a MutableStateFlow private and exposes it read-only, so only setValue changes what
 * collectors of flow see.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** MutableFlow on a MutableStateFlow. */
class MutableFlowImpl(initial: Any?) : MutableFlow {
    private val state = MutableStateFlow(initial)
    override val flow: StateFlow<Any?> = state.asStateFlow()

    fun setValue(value: Any?) {
        state.value = value
    }
}
