/*
 * A single factory point that returns a MutableFlowImpl seeded with the initial value, typed as
 * MutableFlow.
 */
package unnamed

/** Makes MutableFlows. */
object FlowFactory {
    @JvmStatic
    fun mutableOf(initial: Any?): MutableFlow = MutableFlowImpl(initial)
}
