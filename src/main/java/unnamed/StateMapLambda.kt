package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The channel is looked up again on every invocation, keyed by the given scope.
 */
class StateMapLambda(private val source: FlowCollector<Any?>,
                     private val provider: StateProvider
) {

    // Emits everything from the provider's channel for this scope, consuming the channel
    suspend operator fun invoke(scope: CoroutineScope) {
        emitFromChannel(this@StateMapLambda.source, provider.stateFor(scope), true)
    }
}
