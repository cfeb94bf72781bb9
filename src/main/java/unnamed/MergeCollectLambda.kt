/*
 * Collects one flow of a merged set into the shared completion channel, tagging its items with the
 * flow's index. The shared counter is decremented in finally, so it counts down whether the flow
 * finishes, fails or is cancelled. If the counter started at the number of flows, only the last
 * flow to end brings it to 0 and finishes the channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun mergeCollect(flows: Array<out FlowSource<Object?>>, index: Int, remaining: AtomicInteger, completion: ResultChannel<Object?>) {
    try {
        val flow = flows[index]
        flow.collect(IndexedCollector(completion, index))
    } finally {
        // The last flow to finish signals completion.
        if (remaining.decrementAndGet() == 0) {
            completion.finish(null)
        }
    }
}
