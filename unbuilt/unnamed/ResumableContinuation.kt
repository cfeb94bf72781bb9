/*
 * Continuation state for FlowSource.collect: each resume stores the result, flags label and calls
 * collect again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * Continuation state of [FlowSource.collect].
 */
class ResumableContinuation(
    @JvmField val owner: FlowSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var collector: Mutex? = null
    @JvmField
    var label = 0
    @JvmField
    var resumed = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the low bits of label and sets only the sign bit, so 2 becomes
        // Int.MIN_VALUE + 2.
        this.label = this.label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
