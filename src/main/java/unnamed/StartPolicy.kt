package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll

/** The number of subscribers of a shared flow. */
typealias SubscriptionCount = StateFlow<Int>

/** The commands that start and stop the upstream of a shared flow. */
typealias FlowHandle = Flow<SharingCommand>

/** Decides from the subscriber count when a shared flow's upstream runs. */
interface StartPolicy {
    fun createFlowAdapter(subscriptionCount: SubscriptionCount): FlowHandle
}

/** A command flow whose collection runs [block]. */
class BlockFlow(private val block: LazyStartBlock) : FlowHandle {
    override suspend fun collect(collector: FlowCollector<SharingCommand>) = block.run(collector)
}

/** Starts the upstream when the first subscriber comes, and never stops it. */
class LazyStartBlock(
    private val subscriptionCount: SubscriptionCount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    suspend fun run(collector: FlowCollector<SharingCommand>) = collector.emitAll(SharingStarted.Lazily.command(subscriptionCount))
}
