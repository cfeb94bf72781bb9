package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** Collects the flow at [index] of a combine, passing each value on with that index. */
class IndexedCollector<T>(private val completion: ResultChannel<T>, private val index: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        completion.updates.send(IndexedValue(index, value))
        // Lets the other flows run, so a fast flow does not starve them.
        yield()
    }
}
