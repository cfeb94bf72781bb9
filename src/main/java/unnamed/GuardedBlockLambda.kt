/*
 * Keeps running a gesture-handling block for as long as the coroutine context stays active. After
 * each run it waits for the current gesture to end in the Final pointer pass. A
 * CancellationException raised while the context is still active is treated as one aborted
 * gesture: the loop waits for that gesture to end and starts over. Once the context is no longer
 * active, the exception is rethrown.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

suspend fun guardedBlock(context: CoroutineContext, value: ContextHolder, block: suspend (ContextHolder) -> Unit) {
    val iterator = value
    while (KeyErrors.isActive(context)) {
        try {
            block.invoke(iterator)
        } catch (e: CancellationException) {
            // Checking isActive tells a local abort, where the loop continues, apart from real
            // cancellation of the context.
            if (KeyErrors.isActive(context)) {
                iterator.awaitGestureEnd(PointerEventPass.Final)
                continue
            } else {
                throw e // Propagate cancellation
            }
        }
        try {
            iterator.awaitGestureEnd(PointerEventPass.Final)
        } catch (e: CancellationException) {
            if (KeyErrors.isActive(context)) {
                iterator.awaitGestureEnd(PointerEventPass.Final)
                continue
            } else {
                throw e // Propagate cancellation
            }
        }
    }
}
