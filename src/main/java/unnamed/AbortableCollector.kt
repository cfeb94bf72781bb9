@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Stores the first value that matches [predicate] in [result] and aborts the flow.
 */
class AbortableCollector<T>(
    @JvmField val predicate: suspend (T) -> Boolean,
    @JvmField val result: Ref.ObjectRef<T>,
    @JvmField val variant: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            result.element = value
            // Stops the upstream flow after the first match. The exception carries this collector
            // as owner, so only this collector's abort is caught.
            throw AbortFlowException(this)
        }
    }
}
