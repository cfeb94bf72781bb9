/*
 * Continuation that re-enters EventBusFactory.execute after a suspension, keeping result and label
 * between entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine(
    @JvmField val owner: EventBusFactory,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The resumed function reads the raw, unboxed result value
        this.result = result.value
        // ORs in the sign bit and keeps the lower bits: a label of 2 becomes -2147483646, and
        // repeating the OR changes nothing.
        label = label or Integer.MIN_VALUE
        return owner.execute(null, this)
    }
}
