package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A value that observers can follow as a flow. */
interface MutableFlow {
    val flow: StateFlow<Any?>
}
