/*
 * Launches a delayed runner, waits for the gate to release, then emits events that depend on
 * whether the runner has finished. The target's pending interaction is cleared on every path.
 */
package unnamed

public class PendingCommandLambda(
    val gate: ReleaseGate,
    val delayMs: Long,
    val sink: InteractionSink,
    val target: BaseKeyHandler
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.launch(
            block = PendingCommandRunner(target, delayMs, sink, null)
        )

        val success = (gate as ReleaseGateImpl).awaitRelease()

        when {
            // If the runner has finished, any pending interaction is closed: InteractionEnd when
            // the gate released successfully, InteractionCancel otherwise.
            !job.isActive -> {
                target.pendingInteraction?.let { interaction ->
                    val end = if (success) InteractionEnd(interaction) else InteractionCancel(interaction)
                    (sink as InteractionSinkImpl).emit(end)
                }
                target.pendingInteraction = null
            }

            else -> {
                // Cancels the runner and waits for it to finish before emitting. On success, it
                // then emits a new hover and its end back to back. On failure, it emits nothing.
                job.cancelAndJoin()
                if (success) {
                    val interaction = HoverInteraction(delayMs)
                    val end = InteractionEnd(interaction)
                    (sink as InteractionSinkImpl).emit(interaction)
                    (sink as InteractionSinkImpl).emit(end)
                }
                target.pendingInteraction = null
            }
        }
    }
}
