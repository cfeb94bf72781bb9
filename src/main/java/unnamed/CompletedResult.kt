/*
 * Immutable record of a finished result with an optional cancel handler, cancellation callback,
 * idempotent-resume token and cancel cause; toString prints it as CompletedContinuation.
 */
package unnamed

data class CompletedResult(
    val result: Any?,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: Function3<*, *, *, *>? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null,
) {

    override fun toString(): String {
        return "CompletedContinuation(result=$result, cancelHandler=$cancelHandler, onCancellation=$onCancellation, idempotentResume=$idempotentResume, cancelCause=$cancelCause)"
    }
}
