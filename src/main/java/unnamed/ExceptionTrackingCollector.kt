package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that forwards values to [upstream] and records any exception it throws into [thrown]
 * before rethrowing it.
 */
class ExceptionTrackingCollector<T>(
    @JvmField val upstream: FlowCollector<T>,
    @JvmField val thrown: Ref.ObjectRef<Throwable?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            // Only failures from upstream.emit are recorded, and a later one overwrites an earlier
            // one. The exception still propagates.
            thrown.element = e
            throw e
        }
    }
}
