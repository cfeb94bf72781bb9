/*
 * Suspends while collecting the state into a FlowCollectorAction built from flow and 5.
 */
package unnamed

public class FlowCollectLambda2(
    val state: ReadableIntState,
    val flow: CollectTarget
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        state.collect(FlowCollectorAction(flow, 5))
    }
}
