/*
 * Invoking it collects the source flow through a StateCollector for target.
 */
package unnamed

class FlowCollectLambda(private val flow: SourceFlow,
                        private val target: StateTarget
) {

    suspend operator fun invoke(scope: HD) {
        flow.collect(StateCollector(target, 1))
    }
}
